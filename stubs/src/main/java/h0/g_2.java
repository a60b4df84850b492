/*
 * The field keeps one static focused node shared by every field in the process, set on a tap,
 * cleared when that node detaches, and read by key handling and cursor drawing.
 */
package h0;

/**
 * Compose foundation's BasicTextFieldKt: a is BasicTextField(value, onValueChange, modifier,
 * enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
 * visualTransformation, onTextLayout, cursorBrush, decorationBox): the value drawn as text, in at
 * most maxLines and inside the field's bounds; a tap gives it the focus (a cursor at its end), and
 * the keys typed while it has it change the value through onValueChange (a character is added,
 * Delete takes the last one away).
 */
public final class g_2 {

    /** The field that has the focus, or null. */
    static Node focused;

    private g_2() {
    }

    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, j1.p_2 modifier, boolean enabled,
            u2.m0_2 textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, q1.p_2 cursorBrush, Object decorationBox, t0.f0_2 composer,
            int changed, int mask) {
        u2.m0_2 style = textStyle != null ? textStyle : new u2.m0_2(q1.y_2.d(0xFF000000L), g3.o_2.sp(14f));
        // enabled, keyboardOptions, keyboardActions, minLines, visualTransformation, onTextLayout
        // and decorationBox are ignored here, whereas Compose's BasicTextField applies them, for
        // example wrapping the field in the decoration box.
        z.c_2.a(modifier.c(new Element(value, onValueChange, style, cursorBrush)).c(new u2.TextElement(value, style, !singleLine,
                singleLine ? 1 : maxLines)), composer);
    }

    /** The field's focus, keys and cursor. */
    static final class Element extends j2.y0_2<Node> {

        final String value;
        final kotlin.jvm.functions.Function1 onValueChange;
        final u2.m0_2 style;
        final q1.p_2 cursorBrush;

        Element(String value, kotlin.jvm.functions.Function1 onValueChange, u2.m0_2 style, q1.p_2 cursorBrush) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.style = style;
            this.cursorBrush = cursorBrush;
        }

        @Override
        public Node d() {
            Node node = new Node();
            f(node);
            return node;
        }

        @Override
        public void f(Node node) {
            node.element = this;
            node.invalidate();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).value.equals(value)
                    && ((Element) other).onValueChange == onValueChange && java.util.Objects.equals(((Element) other).cursorBrush, cursorBrush);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    static final class Node extends modifier.ModifierNode implements j2.PointerInputModifierNode, j2.DrawModifierNode,
            node.NodeCapability {

        Element element;

        @Override
        public void onPointerEvent(d2.PointerEvent event, d2.PointerEventPass pass, long bounds) {
            if (pass == d2.PointerEventPass.Main && !event.changes.isEmpty()) {
                d2.x_2 change = event.changes.get(0);
                if (!change.d && change.h && !change.isConsumed()) {
                    change.consume();
                    Node before = focused;
                    focused = this;
                    if (before != null) {
                        before.invalidate();
                    }
                    invalidate();
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
        }

        @Override
        public void I0() {
            if (focused == this) {
                focused = null;
            }
        }

        /** A key typed while the field has the focus. */
        public boolean onKeyEvent(android.view.KeyEvent event) {
            if (focused != this || event.getAction() != android.view.KeyEvent.ACTION_DOWN) {
                return false;
            }
            String value = element.value;
            // Edits always happen at the end of the text and come only from key events, unlike
            // Compose, which edits at the selection and takes input-method input.
            if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_DEL) {
                if (!value.isEmpty()) {
                    element.onValueChange.invoke(value.substring(0, value.length() - 1));
                }
                return true;
            }
            int character = event.getUnicodeChar();
            if (character == 0 || character == '\n') {
                return false;
            }
            element.onValueChange.invoke(value + (char) character);
            return true;
        }

        public boolean onPreKeyEvent(android.view.KeyEvent event) {
            return false;
        }

        @Override
        public void draw(s1.ContentDrawScope scope) {
            long size = scope.d();
            android.graphics.Canvas canvas = scope.nativeCanvas();
            int saved = canvas.save();
            canvas.clipRect(0f, 0f, p1.e_2.width(size), p1.e_2.height(size));
            scope.drawContent();
            canvas.restoreToCount(saved);
            if (focused == this) {
                u2.TextLayout text = new u2.TextLayout(element.value, element.style, scope, (int) p1.e_2.width(size), 1, false);
                float x = Math.min(text.width, p1.e_2.width(size) - scope.E(2f));
                scope.drawRect(element.cursorBrush != null ? element.cursorBrush : new q1.n0_2(q1.y_2.d(0xFF000000L)),
                        p1.b_2.pack(x, 0f), p1.e_2.pack(scope.E(2f), p1.e_2.height(size)), 1f, null);
            }
        }
    }
}

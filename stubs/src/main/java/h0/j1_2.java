package h0;

/**
 * Compose foundation's TextFieldScrollerPosition: how far a text field's text is scrolled (a, in
 * pixels) and how far it can be (b); a(orientation, cursorRect, containerSize, textFieldSize) scrolls so that the cursor is
 * seen.
 */
public final class j1_2 {

    public final t0.a1_2 a = new t0.a1_2(0f);
    public final t0.a1_2 b = new t0.a1_2(0f);

    public void a(v.f1_2 orientation, p1.c_2 cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        b.i(Math.max(0f, difference));
        float start = orientation == v.f1_2.Vertical ? cursorRect.b : cursorRect.a;
        float end = orientation == v.f1_2.Vertical ? cursorRect.d : cursorRect.c;
        float offset = a.h();
        if (end > offset + textFieldSize) {
            offset = end - textFieldSize;
        } else if (start < offset) {
            offset = start;
        }
        a.i(Math.max(0f, Math.min(b.h(), offset)));
    }
}

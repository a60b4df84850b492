package textfield;

/**
 * Compose foundation's BasicTextFieldKt under the alias name: basicTextField is BasicTextField
 * (h0.g_2.a).
 */
public final class TextFields {

    private TextFields() {
    }

    public static void basicTextField(String value, kotlin.jvm.functions.Function1 onValueChange, j1.p_2 modifier, boolean enabled,
            u2.m0_2 textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, q1.p_2 cursorBrush, Object decorationBox, runtime.Composer composer,
            int changed, int mask) {
        h0.g_2.a(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, mask);
    }
}

package h0;

/**
 * Compose foundation's VerticalScrollLayoutModifier of a text field: the cursor offset (b_3), the
 * scroller position (a), the shown text (c) and its layout (d, a Function0 giving an n1_2).
 */
public final class p1_2 {

    public final j1_2 a;
    public final int b_3;
    public final z2.y_2 c;
    public final kotlin.jvm.functions.Function0 d;

    public p1_2(j1_2 scrollerPosition, int cursorOffset, z2.y_2 transformedText, kotlin.jvm.functions.Function0 textLayoutResultProvider) {
        this.a = scrollerPosition;
        this.b_3 = cursorOffset;
        this.c = transformedText;
        this.d = textLayoutResultProvider;
    }
}

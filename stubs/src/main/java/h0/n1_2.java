package h0;

/**
 * Compose foundation's TextLayoutResultProxy: the layout of a text field's text (a); d maps a
 * position in the field to one in the text (the same here).
 */
public final class n1_2 {

    public final u2.j0_2 a;

    public n1_2(u2.j0_2 layout) {
        this.a = layout;
    }

    public long d(long position) {
        return position;
    }
}

package z;

/**
 * Compose foundation's CrossAxisAlignment (horizontal): where a child of a Column sits across,
 * by the alignment a.
 */
public final class w_2 {

    public final j1.HorizontalAlignment a;

    public w_2(j1.HorizontalAlignment alignment) {
        this.a = alignment;
    }
}

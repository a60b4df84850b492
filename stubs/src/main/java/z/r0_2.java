package z;

/**
 * Compose foundation's RowColumnParentData: the weight a (0 for none) and fill b a child of a Row
 * or Column asks for, and its own cross axis alignment c (null for the layout's).
 */
public final class r0_2 {

    public float a;
    public boolean b = true;
    public w_2 c;

    /** The data a parent data node adds to: the one under it, or a new one. */
    static r0_2 of(Object parentData) {
        return parentData instanceof r0_2 ? (r0_2) parentData : new r0_2();
    }
}

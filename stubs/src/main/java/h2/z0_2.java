package h2;

/**
 * Compose UI's Placeable (androidx.compose.ui.layout): a measured child, d wide and e high (its
 * measured size held within its constraints), placed by its parent.
 */
public abstract class z0_2 {

    public int d;
    public int e;
    public int measuredWidth;
    public int measuredHeight;
    public long measurementConstraints = g3.b_2.make(0, g3.b_2.INFINITY, 0, g3.b_2.INFINITY);

    /** parentData. */
    public Object m() {
        return null;
    }

    protected final void setMeasuredSize(int width, int height) {
        measuredWidth = width;
        measuredHeight = height;
        d = g3.b_2.constrainWidth(measurementConstraints, width);
        e = g3.b_2.constrainHeight(measurementConstraints, height);
    }

    /** Puts the child at a position (g3.j_2) in its parent, with an optional graphics layer block. */
    public abstract void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock);
}

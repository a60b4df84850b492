package h2;

/**
 * Compose UI's LayoutCoordinates (androidx.compose.ui.layout): where a measured layout sits on
 * screen.
 */
public interface u_2 {

    /** The size as an IntSize (g3.l_2). */
    long getSize();

    /** An offset (p1.b_2) in this layout to one in the root layout. */
    long localToRoot(long offset);

    default long positionInRoot() {
        return localToRoot(0L);
    }

    default p1.c_2 boundsInRoot() {
        long topLeft = positionInRoot();
        long size = getSize();
        float left = p1.b_2.x(topLeft);
        float top = p1.b_2.y(topLeft);
        return new p1.c_2(left, top, left + g3.l_2.width(size), top + g3.l_2.height(size));
    }
}

package q1;

/**
 * Compose UI's Shape (androidx.compose.ui.graphics): the outline of an area of a size.
 */
public interface l0_2 {

    /** createOutline: the shape's outline as a path over an area of the given size. */
    i_2 a(long size, g3.m_2 layoutDirection, g3.c_2 density);

    /** RectangleShape. */
    l0_2 RECTANGLE = (size, layoutDirection, density) -> {
        i_2 path = new i_2();
        path.a.addRect(0f, 0f, p1.e_2.width(size), p1.e_2.height(size), android.graphics.Path.Direction.CW);
        return path;
    };
}

package q1;

/**
 * Compose UI's Shape (androidx.compose.ui.graphics) under its optimised name; a (createOutline)
 * gives the outline of an area of a size as a path.
 */
public interface l0_2 extends androidx.compose.ui.graphics.Shape {

    /** RectangleShape. */
    l0_2 RECTANGLE = (size, layoutDirection, density) -> {
        i_2 path = new i_2();
        path.a.addRect(0f, 0f, p1.e_2.width(size), p1.e_2.height(size), android.graphics.Path.Direction.CW);
        return path;
    };
}

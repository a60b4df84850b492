package h2;

/**
 * Compose UI's MeasureResult (androidx.compose.ui.layout): the measured size and the placement of
 * the children.
 */
public interface MeasureResult {

    int getWidth();

    int getHeight();

    void placeChildren(y0_2 scope);
}

package app.ui;

/**
 * A measure result of a size that places nothing (kind 1: the empty one, 0 by 0): the viewport a
 * lazy grid's layout info reports.
 */
public final class LayoutLambda implements h2.MeasureResult {

    public final int width;
    public final int height;

    public LayoutLambda(int kind) {
        this(0, 0);
    }

    public LayoutLambda(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void placeChildren(h2.y0_2 scope) {
    }
}

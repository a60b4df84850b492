/*
 * Immutable grid description of width, height, spacing and a wrap flag.
 */
package app.map;

public final class GridSpec {
    public final int width, height, spacing;
    public final boolean wrapped;
    public GridSpec(int width, int height, int spacing, boolean wrapped) {
        this.width = width; this.height = height; this.wrapped = wrapped; this.spacing = spacing;
    }
}

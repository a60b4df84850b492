package app.map;

/**
 * Immutable terrain node paired with the x, y position it was placed at.
 */
public final class PositionedItem {
    public final float x;
    public final float y;
    public final Terrain node;

    public PositionedItem(Terrain node, float x, float y) {
        this.node = node;
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final Terrain getNode() {
        return node;
    }
}

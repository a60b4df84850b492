package app.map;

/**
 * Immutable terrain of the nearest node, with the distance to that node (x) and the gap to the
 * nearest sight edge, as IconDrawer.findNearest gives them.
 */
public final class PositionedItem {
    public final float x;
    public final float gap;
    public final Terrain node;

    public PositionedItem(Terrain node, float x, float gap) {
        this.node = node;
        this.x = x;
        this.gap = gap;
    }

    public final float getX() {
        return x;
    }

    public final Terrain getNode() {
        return node;
    }

    public final float distance() {
        return x;
    }

    public final Terrain terrain() {
        return node;
    }
}

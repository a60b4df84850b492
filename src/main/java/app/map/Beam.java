package app.map;

/**
 * A line the battle scene shows for a while: a drain from a fed-on node to the vampire node that
 * takes the troop, or a thrown stone (stone is true, colour 0). age counts up to duration.
 */
public final class Beam {
    public final float fromX, fromY, toX, toY;
    public final float duration;
    public final boolean stone;
    public final int color;
    public float age;

    public Beam(float fromX, float fromY, float toX, float toY, float duration, boolean stone, int color) {
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.duration = duration;
        this.stone = stone;
        this.color = color;
    }
}

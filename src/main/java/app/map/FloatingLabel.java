package app.map;

/**
 * A text that rises from a node of the battle scene in a side's colour; age counts up from 0.
 */
public final class FloatingLabel {
    public final String text;
    public final float x, y;
    public final int side;
    public float age;

    public FloatingLabel(String text, float x, float y, int side) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.side = side;
    }
}

/*
 * Immutable text with an x/y offset and a centering flag, plus a mutable alpha that starts at 0.0f
 * because the constructor leaves it unset.
 */
package app.map;

public final class TextLabel {
    public final String text;
    public final float offsetX;
    public final float offsetY;
    public final boolean centered;
    public float alpha;
    public TextLabel(String text, float x, float y, boolean centered) {
        this.text = text; this.offsetX = x; this.offsetY = y;
        this.centered = centered;
    }
}

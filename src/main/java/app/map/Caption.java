/*
 * Holds a text block's title, subtitle, box size, line count and font size, all fixed at
 * construction, plus one mutable field.
 */
package app.map;

public final class Caption {
    public final String title;
    public final float width, height;
    public final int lines;
    public final String subtitle;
    public final float fontSize;
    /**
     * Not set by the constructor, so scrolling starts at 0.0f.
     */
    public float scroll;
    public Caption(String title, float width, float height, int lines,
                   String subtitle, float fontSize) {
        this.title = title; this.width = width; this.height = height;
        this.lines = lines; this.subtitle = subtitle; this.fontSize = fontSize;
    }
}

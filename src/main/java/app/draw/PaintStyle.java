package app.draw;

/** Paint.Style under the name the map drawing code uses. */
public enum PaintStyle {
    FILL,
    STROKE
}

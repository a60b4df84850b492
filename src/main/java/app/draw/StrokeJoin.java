package app.draw;

/** Paint.Join under the name the map drawing code uses. */
public enum StrokeJoin {
    MITER,
    ROUND
}

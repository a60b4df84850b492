package app.draw;

/** Paint.Cap under the name the map drawing code uses. */
public enum StrokeCap {
    BUTT,
    ROUND
}

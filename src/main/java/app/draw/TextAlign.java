package app.draw;

/** Paint.Align under the name the map drawing code uses. */
public enum TextAlign {
    LEFT,
    CENTER
}

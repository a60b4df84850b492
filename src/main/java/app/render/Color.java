package app.render;

/**
 * An object of the renderer's, as Kotlin compiles one: MapView2 takes its INSTANCE when it is
 * made, and reads nothing of it.
 */
public final class Color {
    public static final Color INSTANCE = new Color();
}

package app.compose;

/**
 * A single shared game kind that carries no data.
 */
public final class DefaultHolder extends ScreensKt {
    public static final DefaultHolder instance = new DefaultHolder();
}

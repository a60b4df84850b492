package app.compose;

/**
 * A single shared update state that carries no data.
 */
public final class DefaultHolder extends UpdateState {
    public static final DefaultHolder instance = new DefaultHolder();
}

package app.util;

/**
 * kotlin.collections.EmptyList under one more readable alias: DEFAULT is the empty list
 * (collections.ColorKeys).
 */
public final class ColorKeys {
    public static final collections.ColorKeys DEFAULT = collections.ColorKeys.INSTANCE;

    private ColorKeys() {
    }
}

package collections;

/**
 * kotlin.collections.EmptyList under a readable alias; the same class as s4.s_2.
 */
public final class ColorKeys extends s4.s_2 {

    public static final ColorKeys INSTANCE = new ColorKeys();

    private ColorKeys() {
    }
}

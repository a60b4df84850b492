package animation;

/**
 * A static of Compose animation's AnimatedContentKt under the alias name, which the code reads and
 * leaves unused.
 */
public final class AnimatedContentDefaults {

    public static final int defaultKey = 0;

    private AnimatedContentDefaults() {
    }
}

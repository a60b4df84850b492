package ui;

/**
 * Compose UI's ComposedModifierKt under a readable alias: materialize and alignmentModifier are
 * materializeModifier.
 */
public final class ComposeModifierHelper {

    private ComposeModifierHelper() {
    }

    public static Modifier materialize(j1.p_2 modifier, Object composer) {
        return (Modifier) j1.a_2.c(modifier, composer);
    }

    public static Modifier alignmentModifier(j1.p_2 modifier, Object composer) {
        return (Modifier) j1.a_2.c(modifier, composer);
    }
}

package j1;

/**
 * Compose UI's ComposedModifier: a modifier element made by a composable factory (a Function3 of
 * the modifier, the composer and an int) when the modifier is materialized.
 */
public final class ComposedModifier implements ModifierElement {

    public final kotlin.jvm.functions.Function3 factory;

    public ComposedModifier(kotlin.jvm.functions.Function3 factory) {
        this.factory = factory;
    }
}

package text;

/**
 * Compose UI text's ImmutableBool: a boolean that never changes (emoji support not loaded).
 */
public final class StyleSpec {

    public final boolean value;

    public StyleSpec(boolean value) {
        this.value = value;
    }
}

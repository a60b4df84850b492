package j1;

/**
 * Compose UI's Modifier (androidx.compose.ui): an ordered chain of elements; c is then.
 */
public interface p_2 extends androidx.compose.ui.Modifier {

    /** then: this chain followed by other. */
    default p_2 c(p_2 other) {
        if (other instanceof m_2) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** The elements of the chain, outermost first. */
    default void collectElements(java.util.List<ModifierElement> out) {
    }
}

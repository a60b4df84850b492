package j1;

/**
 * Compose UI's Modifier.Element: one link of a modifier chain.
 */
public interface ModifierElement extends AnyModifier {

    @Override
    default void collectElements(java.util.List<ModifierElement> out) {
        out.add(this);
    }
}

package modifier;

/**
 * Compose UI's Modifier.Node under a readable alias.
 */
public abstract class ModifierNode extends j1.o_2 {
}

package nodes;

/**
 * Compose runtime stand-in: the setter Updater.set applies to a node, under a readable alias.
 */
public interface SlotKey extends j2.e_2 {
}

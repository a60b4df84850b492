package nodes;

/**
 * Compose runtime stand-in: the block Updater.init runs on a new node, under a readable alias.
 */
public interface Buffer extends j2.d_2 {
}

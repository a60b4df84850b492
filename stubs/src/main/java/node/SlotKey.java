package node;

/**
 * Compose UI stand-in: the ComposeUiNode setter type (j2.e_2) under a readable alias.
 */
public interface SlotKey extends j2.e_2 {
}

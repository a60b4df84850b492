package node;

/**
 * Compose UI stand-in: the ComposeUiNode constructor type (j2.z_2) under a readable alias.
 */
public interface ComposeStaticKey extends j2.z_2 {
}

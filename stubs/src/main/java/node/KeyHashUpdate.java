package node;

/**
 * Compose UI stand-in: the ComposeUiNode init block type (j2.d_2) under a readable alias.
 */
public interface KeyHashUpdate extends j2.d_2 {
}

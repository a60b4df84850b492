package node;

/**
 * Compose UI stand-in: a capability a Modifier.Node declares (here: taking key events).
 */
public interface NodeCapability {
}

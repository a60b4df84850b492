package s0;

/**
 * Compose foundation's SelectionHandleAnchor.
 */
public enum d0_2 {
    Left,
    Middle,
    Right
}

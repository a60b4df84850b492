package r;

/**
 * Compose animation's AnimationEndReason.
 */
public enum h_2 {
    BoundReached,
    Finished
}

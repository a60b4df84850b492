package v;

/**
 * Compose foundation's Orientation.
 */
public enum f1_2 {
    Vertical,
    Horizontal
}

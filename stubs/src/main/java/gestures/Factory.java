package gestures;

/**
 * Compose foundation's Orientation under the alias name.
 */
public enum Factory {
    Vertical,
    Horizontal
}

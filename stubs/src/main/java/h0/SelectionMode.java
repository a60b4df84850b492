package h0;

/**
 * Compose foundation's selection mode under the alias name.
 */
public enum SelectionMode {
    None,
    Selection
}

package h0;

/**
 * Compose foundation's HandleState: which handles a text field shows.
 */
public enum d0_2 {
    None,
    Selection,
    Cursor
}

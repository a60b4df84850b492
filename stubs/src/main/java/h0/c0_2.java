package h0;

/**
 * Compose foundation's Handle: the cursor handle, or the start or end handle of a selection.
 */
public enum c0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}

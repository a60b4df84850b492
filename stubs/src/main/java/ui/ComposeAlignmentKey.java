package ui;

/**
 * Compose UI's Alignment.Companion under a readable alias: centerVertically centres, start puts
 * content at the start or top.
 */
public final class ComposeAlignmentKey {

    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);
    public static final VerticalAlignment start = new VerticalAlignment(-1f);

    private ComposeAlignmentKey() {
    }
}

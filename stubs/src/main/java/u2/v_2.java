package u2;

/**
 * Compose UI's PlatformParagraphStyle: b is its emoji support match (1 is none).
 */
public final class v_2 {

    public final int b;

    public v_2(int emojiSupportMatch) {
        this.b = emojiSupportMatch;
    }
}

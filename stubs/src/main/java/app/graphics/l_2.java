package app.graphics;

/**
 * androidx.emoji2 stand-in: EmojiCompat's static check isConfigured (d). Emoji2 is not in this
 * build, so it is never configured.
 */
public final class l_2 {
    private l_2() {
    }

    /** isConfigured. */
    public static boolean d() {
        return false;
    }
}

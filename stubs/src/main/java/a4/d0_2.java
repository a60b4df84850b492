package a4;

/**
 * Emoji processing's TypefaceEmojiRasterizer: how one emoji is drawn; c holds its flags (4: it
 * needs no span).
 */
public final class d0_2 {

    public int c;
}

package a4;

/**
 * Emoji processing's callback (EmojiProcessor.EmojiProcessCallback): h handles an emoji found in a
 * range of a text, a() is what the processing made.
 */
public interface t_2 {

    Object a();

    boolean h(CharSequence text, int start, int end, d0_2 rasterizer);
}

package e5;

import kotlin.io.encoding.Base64;

/**
 * kotlin.io.encoding.Base64 under its optimised name, with its settings as the fields a (URL-safe
 * alphabet), b_3 (MIME lines), c (MIME line length) and d (padding); it hands the coding on to
 * the library's Base64 of the same settings.
 */
public final class c_2 {

    /** Base64.Default. */
    public static final c_2 f = new c_2(false, false, -1, b_2.PRESENT);

    /** Base64.UrlSafe. */
    public static final c_2 h = new c_2(true, false, -1, b_2.PRESENT);

    public final boolean a;

    public final boolean b_3;

    public final int c;

    public final b_2 d;

    private final Base64 base64;

    public c_2(boolean isUrlSafe, boolean isMimeScheme, int mimeLineLength, b_2 paddingOption) {
        this.a = isUrlSafe;
        this.b_3 = isMimeScheme;
        this.c = mimeLineLength;
        this.d = paddingOption;
        Base64 base = isUrlSafe ? Base64.Default.getUrlSafe() : isMimeScheme ? Base64.Default.getMime() : Base64.Default;
        this.base64 = base.withPadding(paddingOption.option());
    }

    /** encode(bytes) over all the bytes. */
    public final String encode(byte[] source) {
        return base64.encode(source, 0, source.length);
    }

    /** decode(text) over the whole text. */
    public static byte[] b(c_2 codec, CharSequence source) {
        return codec.base64.decode(source, 0, source.length());
    }
}

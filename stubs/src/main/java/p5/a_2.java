package p5;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * kotlin.text.Charsets under its optimised name.
 */
public final class a_2 {

    /** Charsets.UTF_8. */
    public static final Charset a = Charsets.UTF_8;
}

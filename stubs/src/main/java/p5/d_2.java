package p5;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its optimised name; each member hands on to the library.
 */
public final class d_2 {

    /** isBlank. */
    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(text, delimiters) with the defaults ignoreCase = false and limit = 0. */
    public static List q0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** take(text, n). */
    public static String s0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim(CharSequence). */
    public static CharSequence t0(CharSequence text) {
        return StringsKt.trim(text);
    }
}

package p5;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt__StringNumberConversionsKt under its optimised name.
 */
public final class k_2 {

    /** toIntOrNull. */
    public static Integer f0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

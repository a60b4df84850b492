package validation;

import kotlin.jvm.internal.Intrinsics;

/**
 * A kotlin-stdlib check under a readable alias that the tree does not identify further; its one
 * caller (MathAndUtil.parseName, which nothing calls) passes a name, and the check is that the
 * name is there.
 */
public final class Validator {

    private Validator() {
    }

    public static void validate(String name) {
        Intrinsics.checkNotNull(name);
    }
}

package checks;

/**
 * kotlin.jvm.internal.Intrinsics under a readable alias.
 */
public final class Intrinsics {

    /** throwUninitializedPropertyAccessException. */
    public static void throwNotInitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

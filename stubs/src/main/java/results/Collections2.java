package results;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt under a readable alias.
 */
public final class Collections2 {

    /** createFailure: the failure result of a caught throwable, as m4.a_2.u makes it. */
    public static Object createFailure(Throwable exception) {
        return new r4.h_2(exception);
    }

    /** throwOnFailure: throws the exception of a failure result, the library's or r4.h_2. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result instanceof r4.h_2 ? ResultKt.createFailure(((r4.h_2) result).a) : result);
    }
}

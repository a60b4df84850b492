package m4;

import kotlin.collections.CollectionsKt;

/**
 * A class that the optimiser merged from several sources; these are its Kotlin standard library
 * members, each handing on to the real library.
 */
public abstract class a_2 {

    /** kotlin.ResultKt.createFailure: the failure result of a caught throwable. */
    public static Object u(Throwable th) {
        return new r4.h_2(th);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }
}

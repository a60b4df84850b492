package m4;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections throwCountOverflow under a readable alias.
 */
public final class Collections2 {

    /** CollectionsKt.throwCountOverflow. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}

package counting;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections throwCountOverflow under a readable alias.
 */
public final class Collections2 {

    /** CollectionsKt.throwCountOverflow. */
    public static void countOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}

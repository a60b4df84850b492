package s4;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * kotlin.collections.SetsKt under its optimised name.
 */
public final class z_2 {

    /** setOf(vararg elements). */
    public static Set e0(Object... elements) {
        return SetsKt.setOf(elements);
    }
}

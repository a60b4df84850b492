package maps;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * kotlin.collections.MapsKt under a readable alias.
 */
public final class MapUtil {

    /** mapOf(vararg pairs); the pairs come as r4.f_2 (and its aliases) or kotlin.Pair. */
    public static Map mapOf(Object... pairs) {
        return MapsKt.mapOf(s4.w_2.toPairs(pairs));
    }
}

package s4;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * kotlin.collections.MapsKt under its optimised name; each member hands on to the library. The
 * pairs come as r4.f_2 (and its aliases) or kotlin.Pair.
 */
public final class w_2 {

    /** getValue(map, key), the key first. */
    public static Object b0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapCapacity. */
    public static int c0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(vararg pairs). */
    public static Map d0(Object... pairs) {
        return MapsKt.mapOf(toPairs(pairs));
    }

    /** plus(Map, Map). */
    public static Map e0(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    /** toMap(Map), a copy. */
    public static Map f0(Map map) {
        return MapsKt.toMap(map);
    }

    /** The library's pairs of pairs given under any of their names. */
    public static Pair[] toPairs(Object[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            result[index] = pairs[index] instanceof r4.f_2 ? ((r4.f_2) pairs[index]).toPair() : (Pair) pairs[index];
        }
        return result;
    }
}

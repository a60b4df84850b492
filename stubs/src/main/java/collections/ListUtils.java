package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt under a readable alias; each member hands on through s4.l_2.
 */
public final class ListUtils {

    /** joinToString with the defaults the mask names, as s4.l_2.r0. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return s4.l_2.r0(elements, separator, prefix, postfix, transform, mask);
    }

    /** sortedWith (the code uses the sorted list it returns). */
    public static List sortWith(Iterable elements, Comparator comparator) {
        return s4.l_2.D0(elements, comparator);
    }

    /** toMutableList. */
    public static ArrayList toMutableList(Collection elements) {
        return s4.l_2.I0(elements);
    }

    /** toSet. */
    public static Set toSet(Iterable elements) {
        return s4.l_2.K0(elements);
    }
}

package s4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/**
 * kotlin.collections.CollectionsKt under its optimised name; each member hands on to the library.
 * The short names follow the alphabetical order of the library's function names.
 */
public final class l_2 {

    /** average of an Iterable of Float. */
    public static double i0(Iterable<Float> elements) {
        return CollectionsKt.averageOfFloat(elements);
    }

    /** distinct. */
    public static List k0(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    /** drop(list, n), the count first. */
    public static List l0(int n, Iterable elements) {
        return CollectionsKt.drop(elements, n);
    }

    /** first. */
    public static Object m0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull. */
    public static Object n0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index), the index first. */
    public static Object o0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString with the defaults the mask names (bit 0 separator, 1 prefix, 2 postfix, 3
     * limit, 4 truncated, 5 transform); the optimiser dropped the limit and truncated arguments.
     */
    public static String r0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** last. */
    public static Object s0(List list) {
        return CollectionsKt.last(list);
    }

    /** minWithOrNull. */
    public static Object w0(Iterable elements, Comparator comparator) {
        return CollectionsKt.minWithOrNull(elements, comparator);
    }

    /** minus(Iterable, Iterable). */
    public static List x0(Iterable elements, Iterable others) {
        return CollectionsKt.minus(elements, others);
    }

    /** plus(Collection, Iterable); the library's result is an ArrayList. */
    public static ArrayList y0(Collection elements, Iterable others) {
        return (ArrayList) CollectionsKt.plus(elements, others);
    }

    /** plus(Collection, element). */
    public static List z0(Collection elements, Object element) {
        return CollectionsKt.plus(elements, element);
    }

    /** random(Collection, Random). */
    public static Object A0(Collection elements, Random random) {
        return CollectionsKt.random(elements, random);
    }

    /** shuffle(MutableList, Random). */
    public static void B0(List list, Random random) {
        CollectionsKt.shuffle(list, random);
    }

    /** sorted. */
    public static List C0(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }

    /** sortedWith. */
    public static List D0(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** take(iterable, n), the count first. */
    public static List E0(int n, Iterable elements) {
        return CollectionsKt.take(elements, n);
    }

    /** toFloatArray. */
    public static float[] G0(Collection<Float> elements) {
        return CollectionsKt.toFloatArray(elements);
    }

    /** toList. */
    public static List H0(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** toMutableList(Collection); the library's result is an ArrayList. */
    public static ArrayList I0(Collection elements) {
        return (ArrayList) CollectionsKt.toMutableList(elements);
    }

    /** toSet. */
    public static Set K0(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}

package m4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.CharsKt;

/**
 * A class that the optimiser merged from several sources; these are its Kotlin standard library
 * members, each handing on to the real library, and the instance members of AndroidX core's
 * WindowInsetsControllerCompat, whose implementations per SDK level (v3) extend it.
 */
public abstract class a_2 {

    /** WindowInsetsControllerCompat.setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    public abstract void S();

    /** WindowInsetsControllerCompat.show(WindowInsetsCompat.Type.systemBars()). */
    public abstract void T();

    /** WindowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars()). */
    public abstract void z();

    /**
     * Compose foundation's TextFieldSelectionHandle(isStartHandle, direction, manager): the
     * stand-in's text fields select nothing (s0.w0_2), so no handle is shown.
     */
    public static void c(boolean isStartHandle, f3.j_2 direction, s0.w0_2 manager, t0.f0_2 composer, int changed) {
    }

    /** AndroidX savedstate's savedState(): a new, empty Bundle. */
    public static android.os.Bundle m() {
        return new android.os.Bundle();
    }

    /** CharsKt.isWhitespace. */
    public static boolean C(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** CollectionsKt.listOf(element). */
    public static List E(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(vararg elements). */
    public static List F(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.shuffled(iterable, random). */
    public static List U(Iterable elements, Random random) {
        return CollectionsKt.shuffled(elements, random);
    }

    /** CollectionsKt.throwCountOverflow. */
    public static void V() {
        CollectionsKt.throwCountOverflow();
    }

    /**
     * kotlin.ResultKt.throwOnFailure: throws the exception of a failure result, the library's or
     * r4.h_2.
     */
    public static void X(Object result) {
        ResultKt.throwOnFailure(result instanceof r4.h_2 ? ResultKt.createFailure(((r4.h_2) result).a) : result);
    }

    /** CollectionsKt.arrayListOf(vararg elements). */
    public static ArrayList h(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.getIndices(collection). */
    public static m5.b_2 w(Collection collection) {
        return m5.b_2.of(CollectionsKt.getIndices(collection));
    }

    /** CollectionsKt.getLastIndex(list). */
    public static int x(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** kotlin.ResultKt.createFailure: the failure result of a caught throwable. */
    public static Object u(Throwable th) {
        return new r4.h_2(th);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }
}

package m1;

import java.util.Comparator;

import kotlin.LazyKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * A static holder that the optimiser merged from several sources. These are its Kotlin standard
 * library members, each handing on to the real library, and Compose foundation members.
 */
public final class f_2 {

    /** kotlin.LazyKt.lazy(initializer). */
    public static r4.j_2 Q(Function0 initializer) {
        return new r4.j_2(LazyKt.lazy(initializer));
    }

    /** RangesKt.step(progression, step). */
    public static m5.d_2 U(IntProgression progression, int step) {
        return m5.d_2.of(RangesKt.step(progression, step));
    }

    /** kotlin.concurrent.thread(name = name, block = block), started at once. */
    public static Thread W(String name, Function0 block) {
        return ThreadsKt.thread(true, false, null, name, -1, block);
    }

    /** kotlin.TuplesKt.to(first, second). */
    public static r4.f_2 X(Object first, Object second) {
        return new r4.f_2(first, second);
    }

    /** RangesKt.until(from, to). */
    public static m5.b_2 a0(int from, int to) {
        return m5.b_2.of(RangesKt.until(from, to));
    }

    /** RangesKt.coerceIn(double). */
    public static double q(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** RangesKt.coerceIn(float). */
    public static float r(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** RangesKt.coerceIn(int). */
    public static int s(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** ComparisonsKt.compareBy(selectors). */
    public static Comparator u(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** ComparisonsKt.compareValues. */
    public static int v(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /**
     * Compose foundation's bringIntoView(node, bounds): asks what holds the node to show the bounds;
     * the stand-in's layouts show every item in full, so nothing moves.
     */
    public static Object m(j1.o_2 node, Function0 bounds) {
        return r4.m_2.a;
    }

    /** Compose foundation's pager snapping: whether a let-go at a velocity goes on to the next pages. */
    public static boolean N(e0.i0_2 state, float velocity) {
        return velocity < 0f;
    }

    /** Compose foundation's pager snapping: how far the pager is scrolled, in pixels from its first page. */
    public static float E(e0.i0_2 state) {
        return state.position() * state.m();
    }

    /**
     * Compose foundation's clickable box: an empty layout of the modifier whose taps run onClick
     * while enabled.
     */
    public static void d(j1.p_2 modifier, g5.a_2 onClick, boolean enabled, t0.f0_2 composer, int changed) {
        z.o_2.a(t.m_2.h(modifier, enabled, null, onClick, 0), composer, changed);
    }

    /**
     * Compose foundation's selection handle image (createHandleImage): a white disc of the radius
     * with its top left quarter square, which the handle's colour filter tints.
     */
    public static q1.f_2 C(n1.c_2 cacheScope, float radius) {
        int edge = (int) Math.ceil(radius) * 2;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(edge, edge, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(android.graphics.Color.WHITE);
        canvas.drawCircle(edge / 2f, edge / 2f, edge / 2f, paint);
        canvas.drawRect(0f, 0f, edge / 2f, edge / 2f, paint);
        return new q1.f_2(bitmap);
    }

    /**
     * Compose runtime's ScopeMap.remove(map, key, scope): key no longer leads to scope. A key's value
     * is one scope or a collection of them; a key left with none is dropped.
     */
    public static void R(o.j0_2 map, Object key, Object scope) {
        Object value = map.g(key);
        if (value instanceof java.util.Collection) {
            java.util.Collection scopes = (java.util.Collection) value;
            scopes.remove(scope);
            if (scopes.isEmpty()) {
                map.k(key);
            }
        } else if (value == scope) {
            map.k(key);
        }
    }

    /** Compose runtime's ScopeMap.removeScope(map, scope): no key leads to scope any more. */
    public static void S(o.j0_2 map, Object scope) {
        for (Object key : map.b.clone()) {
            if (key != null && map.c(key)) {
                R(map, key, scope);
            }
        }
    }
}

package a;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * A static holder that the optimiser merged from several sources. These are its Kotlin standard
 * library members and Compose UI and foundation members, each handing on to the library (or its
 * stand-in).
 */
public final class a_2 {

    /** AndroidX savedstate's SavedStateReader.getSavedState(key): the Bundle stored under key. */
    public static android.os.Bundle z(String key, android.os.Bundle source) {
        return source.getBundle(key);
    }

    /**
     * Compose runtime's traceForGroup(writer, key, group, dataStart): the stack-trace frames of a
     * group. The stand-in slot table keeps no source information, so there are none.
     */
    public static java.util.List o(w0.k_2 writer, Integer key, int group, int dataStart) {
        return java.util.Collections.emptyList();
    }

    /** kotlin.io.TextStreamsKt.readText(reader). */
    public static String I(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /**
     * Compose runtime's SlotReader trace for a group: the place found (group, slot) and then each
     * enclosing group out to the root, innermost first.
     */
    public static java.util.ArrayList O(w0.g_2 reader, int group, Integer slot) {
        java.util.ArrayList frames = new java.util.ArrayList();
        frames.add(new i1.i_2(group, slot));
        for (int parent = reader.b_3[group * 5 + 3]; parent >= 0; parent = reader.b_3[parent * 5 + 3]) {
            frames.add(new i1.i_2(parent, null));
        }
        return frames;
    }

    /** Compose UI's Color.modulate(alpha): the colour's alpha multiplied by alpha. */
    public static long B(float alpha, long color) {
        return alpha >= 1f ? color : q1.t_2.b(q1.t_2.d(color) * alpha, color);
    }

    /** Compose UI's Density(1f): one pixel a dp, font scale 1. */
    public static g3.d_2 c() {
        return new g3.d_2(1f, 1f);
    }

    /** Compose UI's Offset.round(): the IntOffset (g3.j_2) nearest an Offset (p1.b_2). */
    public static long K(long offset) {
        return g3.j_2.pack(Math.round(p1.b_2.x(offset)), Math.round(p1.b_2.y(offset)));
    }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount,
     * pageSpacing, verticalAlignment, flingBehavior, reverseLayout, key, pageNestedScrollConnection,
     * snapPosition, pageContent).
     */
    public static void e(e0.i0_2 state, j1.p_2 modifier, z.p0_2 contentPadding, Object pageSize, int beyondViewportPageCount,
            float pageSpacing, j1.VerticalAlignment verticalAlignment, v.j0_2 flingBehavior, boolean reverseLayout, Object key,
            Object pageNestedScrollConnection, Object snapPosition, kotlin.jvm.functions.Function4 pageContent, t0.f0_2 composer,
            int changed) {
        e0.PagerLayout.HorizontalPager(state, modifier, beyondViewportPageCount, pageSpacing, pageContent, composer);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, reverseLayout, overscrollEffect, content): columns is a
     * GridCells.Fixed, whose hash is minus its count.
     */
    public static void g(Object columns, j1.p_2 modifier, c0.y_2 state, z.p0_2 contentPadding, z.h_2 verticalArrangement,
            z.f_2 horizontalArrangement, v.j0_2 flingBehavior, boolean reverseLayout, t.h_2 overscrollEffect,
            kotlin.jvm.functions.Function1 content, t0.f0_2 composer, int changed) {
        c0.LazyLayouts.grid(-columns.hashCode(), modifier != null ? modifier : j1.m_2.a, state, contentPadding, verticalArrangement,
                horizontalArrangement, content, composer);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content).
     */
    public static void f(j1.p_2 modifier, c0.y_2 state, z.p0_2 contentPadding, z.h_2 verticalArrangement,
            j1.HorizontalAlignment horizontalAlignment, v.j0_2 flingBehavior, boolean userScrollEnabled, t.h_2 overscrollEffect,
            kotlin.jvm.functions.Function1 content, t0.f0_2 composer, int changed) {
        c0.LazyLayouts.list(modifier, state, contentPadding, verticalArrangement, content, composer);
    }

    /** The line (vertical) or column of the item at an index of a lazy grid's layout. */
    public static int Q(boolean vertical, app.ui2.ListLayout layout, int index) {
        app.ui2.PeopleCard item = (app.ui2.PeopleCard) layout.m.get(index);
        return vertical ? item.line : item.column;
    }
}

/*
 * Fills the area under a top bar with either a pager or a lazy grid, chosen by kind. Kind 0 places
 * a column holding an untitled TopBar and a pager over pagerState, whose pages are
 * MonthPageContent built from the calendar date, coroutine scope, pager state and depth. Any other
 * kind places a column holding a TopBar titled by the "campaign" string and a grid whose cells
 * come from a GridContentLambda over the list, set and depth. The untyped fields are cast on each
 * call, so their runtime types must match the kind.
 */
package app.ui3;

import app.compose.CalendarDate;
import app.compose.Strings;
import java.util.List;
import java.util.Set;

/**
 * Page content below a top bar: the pager (kind 0) or the campaign grid (kind 1).
 */
public final class PageContent3 implements g5.f_2 {
    /**
     * Only 0 selects the pager; every other value selects the grid.
     */
    public final int kind;
    public final v.w1_2 state;
    public final Object items;       // CalendarDate or List
    public final Object selection;   // coroutine scope or Set
    public final int depth;

    /**
     * The last argument becomes kind and the fourth becomes depth, so the argument order differs
     * from the field order.
     */
    public PageContent3(v.w1_2 root, Object list, Object navigation, int position, int nested) {
        this.kind = nested;
        this.state = root;
        this.items = list;
        this.selection = navigation;
        this.depth = position;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    // With kind 0, state must be an e0.c_2, items a CalendarDate and selection a
                    // CoroutineScope, or these casts throw ClassCastException.
                    e0.c_2 pagerState = (e0.c_2) this.state;
                    CalendarDate calendarDate = (CalendarDate) this.items;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.selection;
                    z.s_2 pageScope = (z.s_2) obj;
                    t0.f0_2 composer = (t0.f0_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        z.y_2 fillMaxSize = z.c_2.d;
                        z.u_2 columnPolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        t0.i1_2 localMap = composer.l();
                        j1.p_2 modifier = j1.a_2.c(fillMaxSize, composer);
                        j2.z_2 nodeFactory = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, columnPolicy, composer);
                        t0.q_2.C(j2.f_2.d, localMap, composer);
                        Integer keyHashValue = keyHash;
                        t0.q_2.C(j2.f_2.f, keyHashValue, composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, modifier, composer);
                        // The back callback is built only while the slot still holds t0.k_2.a and
                        // has no change check; the grid branch does the same with
                        // DefaultLocalProvider(4).
                        Object onBack = composer.Q();
                        if (onBack == t0.k_2.a) {
                            onBack = new DefaultLocalProvider(5);
                            composer.m0(onBack);
                        }
                        GameScreensKt.TopBar((g5.a_2) onBack, null, null, composer, 6, 6);
                        // A new MonthPageContent is built on every call and passed through
                        // d1.m_2.d with the key 1633099767.
                        a.a_2.e(pagerState, fillMaxSize, null, null, 1, 0.0F, null, null, false, null, null, null,
                                d1.m_2.d(1633099767, new MonthPageContent(calendarDate, coroutineScope, pagerState, this.depth), composer), composer, 24624);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return r4.m_2.a;
                }
            default:
                {
                    // With any other kind, state must be a c0.y_2, items a List and selection a
                    // Set.
                    c0.y_2 gridState = (c0.y_2) this.state;
                    List selectedIndices = (List) this.items;
                    Set onSelectionChange = (Set) this.selection;
                    z.s_2 pageScope = (z.s_2) obj;
                    t0.f0_2 composer = (t0.f0_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        z.y_2 fillMaxSize = z.c_2.d;
                        z.u_2 columnPolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        t0.i1_2 localMap = composer.l();
                        j1.p_2 modifier = j1.a_2.c(fillMaxSize, composer);
                        j2.z_2 nodeFactory = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, columnPolicy, composer);
                        t0.q_2.C(j2.f_2.d, localMap, composer);
                        Integer keyHashValue = keyHash;
                        t0.q_2.C(j2.f_2.f, keyHashValue, composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, modifier, composer);
                        Object onBack = composer.Q();
                        t0.d_2 empty = t0.k_2.a;
                        if (onBack == empty) {
                            onBack = new DefaultLocalProvider(4);
                            composer.m0(onBack);
                        }
                        GameScreensKt.TopBar((g5.a_2) onBack, Strings.get("campaign"), null, composer, 6, 4);
                        c0.a_2 cells = new c0.a_2();
                        float horizontalPadding = 22;
                        // The padding is 22 in the first and third places, 24 in the second and 40
                        // in the fourth.
                        z.p0_2 contentPadding = new z.p0_2(horizontalPadding, 24, horizontalPadding, 40);
                        float spacing = 14;
                        z.g_2 firstSpacing = z.i_2.g(spacing);
                        z.g_2 secondSpacing = z.i_2.g(spacing);
                        // The non-short-circuit | makes both composer.h calls and composer.d run
                        // every time, even when an earlier one is already true.
                        boolean listsChanged = composer.h(selectedIndices) | composer.h(onSelectionChange);
                        int position = this.depth;
                        boolean changeCheck = listsChanged | composer.d(position);
                        Object content = composer.Q();
                        // The grid content is rebuilt when the list, the set or depth changes, or
                        // when the slot is still empty; its last constructor argument is 0.
                        if (changeCheck || content == empty) {
                            content = new GridContentLambda(selectedIndices, onSelectionChange, position, 0);
                            composer.m0(content);
                        }
                        a.a_2.g(cells, null, gridState, contentPadding, secondSpacing, firstSpacing, null, false, null, (g5.c_2) content, composer, 1769472);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return r4.m_2.a;
                }
        }
    }
}

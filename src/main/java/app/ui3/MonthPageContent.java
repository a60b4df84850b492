/*
 * Draws one page of a horizontally paged calendar. The page index is turned into a year and month.
 * A header row shows a back arrow, the localized month name with the year, and a forward arrow,
 * and below it come a spacer and GameScreensKt.MonthGrid for that month. The arrows are clickable
 * only within 0 to pageCount - 1, and each LaunchAction callback receives the dispatcher, place
 * and page index. Nested groups are opened in sequence and closed with p(true) in reverse order,
 * so the nesting depends on the exact order of those calls.
 */
package app.ui3;

import app.compose.CalendarDate;
import app.compose.Strings;
import app.compose.YearMonth;
import java.util.List;

public final class MonthPageContent implements g5.g_2 {
    /**
     * Passed, with place and the page index, to both LaunchAction callbacks; when composer.h flags
     * it, both are rebuilt.
     */
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    /**
     * Passed unchanged to MonthGrid together with the page's YearMonth.
     */
    public final CalendarDate months;
    public final e0.c_2 place;
    /**
     * The last page index is pageCount - 1; that page draws no forward arrow and disables the
     * forward click.
     */
    public final int pageCount;

    public MonthPageContent(CalendarDate calendarDate, kotlinx.coroutines.CoroutineScope dispatcher, e0.c_2 place, int i) {
        this.months = calendarDate;
        this.dispatcher = dispatcher;
        this.place = place;
        this.pageCount = i;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        r4.m_2 unit = r4.m_2.a;
        e0.y_2 pagerScope = (e0.y_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        t0.f0_2 composer = (t0.f0_2) obj3;
        int iIntValue2 = ((Integer) obj4).intValue();
        h5.j_2.e(pagerScope, "$this$HorizontalPager");
        int i = iIntValue2;
        // When the caller leaves the bits under 48 clear, they are filled from composer.d(page):
        // 32 if true, 16 if false. Example: flags 0 and d true give i = 32, so i & 145 = 0, which
        // is not 144, and the body runs; i & 112 == 32 then forces both callbacks to be rebuilt.
        // With d false, i = 16 still runs the body but leaves the page out of the rebuild test.
        if ((i & 48) == 0) {
            i |= composer.d(iIntValue) ? 32 : 16;
        }
        j2.f2 node = composer.a_3;
        if (composer.T(i & 1, (i & 145) != 144)) {
            // Page 0 is January 2025; every further page is one month later.
            long jB = 2025 * 12L + 0 + iIntValue;
            int year = (int) (jB / 12);
            int monthIndex = (int) (jB % 12);
            YearMonth yearMonth = new YearMonth(year, monthIndex + 1);
            z.y_2 modifierD = z.c_2.d;
            z.u_2 composeMeasurerA = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            t0.i1_2 composeCompositionLocalL = composer.l();
            j1.p_2 modifierC = j1.a_2.c(modifierD, composer);
            j2.g_2.a.getClass();
            j2.z_2 composeStaticKey = j2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(composeStaticKey);
            } else {
                composer.p0();
            }
            t0.q_2.C(j2.f_2.e, composeMeasurerA, composer);
            t0.q_2.C(j2.f_2.d, composeCompositionLocalL, composer);
            t0.q_2.C(j2.f_2.f, Integer.valueOf(iHashCode), composer);
            t0.q_2.y(composer, j2.f_2.g);
            t0.q_2.C(j2.f_2.c, modifierC, composer);
            j1.p_2 modifierI = z.c_2.i(z.c_2.c, 230);
            h2.n0_2 boxAlignmentD = z.o_2.d(j1.b_2.k, false);
            int iHashCode2 = Long.hashCode(composer.T);
            t0.i1_2 composeCompositionLocalL2 = composer.l();
            j1.p_2 modifierC2 = j1.a_2.c(modifierI, composer);
            composer.f0();
            if (composer.S) {
                composer.k(composeStaticKey);
            } else {
                composer.p0();
            }
            t0.q_2.C(j2.f_2.e, boxAlignmentD, composer);
            t0.q_2.C(j2.f_2.d, composeCompositionLocalL2, composer);
            t0.q_2.C(j2.f_2.f, Integer.valueOf(iHashCode2), composer);
            t0.q_2.y(composer, j2.f_2.g);
            t0.q_2.C(j2.f_2.c, modifierC2, composer);
            z.t0_2 composeSpacerResultA2 = z.s0_2.a(z.i_2.a, j1.b_2.n, composer, 48);
            int iHashCode3 = Long.hashCode(composer.T);
            t0.i1_2 composeCompositionLocalL3 = composer.l();
            j1.p_2 modifierC3 = j1.a_2.c(z.c_2.p(j1.m_2.a, 0.0f, 0.0f, 0.0f, 30.0f, 7), composer);
            composer.f0();
            if (composer.S) {
                composer.k(composeStaticKey);
            } else {
                composer.p0();
            }
            t0.q_2.C(j2.f_2.e, composeSpacerResultA2, composer);
            t0.q_2.C(j2.f_2.d, composeCompositionLocalL3, composer);
            t0.q_2.C(j2.f_2.f, Integer.valueOf(iHashCode3), composer);
            t0.q_2.y(composer, j2.f_2.g);
            t0.q_2.C(j2.f_2.c, modifierC3, composer);
            j1.p_2 modifierB = n1.g_2.b(z.c_2.r(j1.m_2.a, 44.0f), g0.e_2.a);
            // Back is enabled only after the first page; the same test below decides whether the
            // back arrow is drawn.
            boolean canGoBack = iIntValue > 0;
            // Bitwise | makes composer.h and composer.f both run on every pass; || would skip the
            // later call once an earlier one was true.
            boolean zF = composer.h(this.dispatcher) | composer.f(this.place) | ((i & 112) == 32);
            Object objQ = composer.Q();
            t0.d_2 emptyMarker = t0.k_2.a;
            if (zF || objQ == emptyMarker) {
                // The last argument 0 builds the back callback; the forward one below passes 1
                // with the same other values.
                objQ = new LaunchAction(this.dispatcher, this.place, iIntValue, 0);
                composer.m0(objQ);
            }
            j1.p_2 modifierY = GameScreensKt.clickableModifier(modifierB, canGoBack, (g5.a_2) objQ, composer, 0, 2);
            j1.g_2 alignment = j1.b_2.h;
            h2.n0_2 boxAlignmentD2 = z.o_2.d(alignment, false);
            int iHashCode4 = Long.hashCode(composer.T);
            t0.i1_2 composeCompositionLocalL4 = composer.l();
            j1.p_2 modifierC4 = j1.a_2.c(modifierY, composer);
            composer.f0();
            if (composer.S) {
                composer.k(composeStaticKey);
            } else {
                composer.p0();
            }
            t0.q_2.C(j2.f_2.e, boxAlignmentD2, composer);
            t0.q_2.C(j2.f_2.d, composeCompositionLocalL4, composer);
            t0.q_2.C(j2.f_2.f, Integer.valueOf(iHashCode4), composer);
            t0.q_2.y(composer, j2.f_2.g);
            t0.q_2.C(j2.f_2.c, modifierC4, composer);
            if (iIntValue > 0) {
                composer.c0(-63688615);
                j1.p_2 modifierR = z.c_2.r(j1.m_2.a, 30.0f);
                Object objQ2 = composer.Q();
                // ActionHandler(26) depends on nothing that varies, so it is created only when the
                // slot holds the marker and is reused afterwards.
                if (objQ2 == emptyMarker) {
                    objQ2 = new ActionHandler(26);
                    composer.m0(objQ2);
                }
                GameScreensKt.ContentBox(modifierR, (g5.c_2) objQ2, composer, 54);
            } else {
                composer.c0(-1974277871);
            }
            // p(false) matches the c0 group from either branch; p(true) then balances the back
            // button box.
            composer.p(false);
            composer.p(true);
            // Month names come as one comma-separated localized string.
            List listQ0 = p5.d_2.q0(Strings.get("months"), new String[]{","});
            // Example: monthIndex 1 and year 2026 give the second list entry, followed by a space
            // and 2026.
            String str3 = ((String) listQ0.get(monthIndex)) + " " + year;
            j1.m_2 modifierCompanion = j1.m_2.a;
            GameScreensKt.StyledText(str3, j5.a_2.D(40), 0L, z.c_2.w(modifierCompanion, 260), 3, composer, 3120, 4);
            j1.p_2 modifierB2 = n1.g_2.b(z.c_2.r(modifierCompanion, 44.0f), g0.e_2.a);
            // Example: with pageCount 12, page 11 is the last and forward is disabled; with
            // pageCount 1, both arrows are disabled on page 0.
            boolean canGoForward = iIntValue < this.pageCount - 1;
            boolean zF2 = composer.h(this.dispatcher) | composer.f(this.place) | ((i & 112) == 32);
            Object objQ3 = composer.Q();
            if (zF2 || objQ3 == emptyMarker) {
                objQ3 = new LaunchAction(this.dispatcher, this.place, iIntValue, 1);
                composer.m0(objQ3);
            }
            j1.p_2 modifierY2 = GameScreensKt.clickableModifier(modifierB2, canGoForward, (g5.a_2) objQ3, composer, 0, 2);
            h2.n0_2 boxAlignmentD3 = z.o_2.d(alignment, false);
            int iHashCode5 = Long.hashCode(composer.T);
            t0.i1_2 composeCompositionLocalL5 = composer.l();
            j1.p_2 modifierC5 = j1.a_2.c(modifierY2, composer);
            composer.f0();
            if (composer.S) {
                composer.k(composeStaticKey);
            } else {
                composer.p0();
            }
            t0.q_2.C(j2.f_2.e, boxAlignmentD3, composer);
            t0.q_2.C(j2.f_2.d, composeCompositionLocalL5, composer);
            t0.q_2.C(j2.f_2.f, Integer.valueOf(iHashCode5), composer);
            t0.q_2.y(composer, j2.f_2.g);
            t0.q_2.C(j2.f_2.c, modifierC5, composer);
            if (iIntValue < this.pageCount - 1) {
                composer.c0(-1993102013);
                j1.p_2 modifierR2 = z.c_2.r(j1.m_2.a, 30.0f);
                Object objQ4 = composer.Q();
                if (objQ4 == emptyMarker) {
                    objQ4 = new ActionHandler(27);
                    composer.m0(objQ4);
                }
                GameScreensKt.ContentBox(modifierR2, (g5.c_2) objQ4, composer, 54);
            } else {
                composer.c0(-1656550104);
            }
            // Same pairing as for the back arrow: p(false) matches the c0 group, and p(true)
            // balances the forward button box.
            composer.p(false);
            composer.p(true);
            // These balance the header row and the 230-unit box in that order. That places Spacer and
            // MonthGrid in the outer column, below the header.
            composer.p(true);
            composer.p(true);
            GameScreensKt.Spacer(40, composer, 6);
            GameScreensKt.MonthGrid(yearMonth, this.months, composer, 0);
            // Balances the outer column opened first in this body, after its Spacer and MonthGrid.
            composer.p(true);
        } else {
            composer.W();
        }
        return unit;
    }
}

/*
 * Emits the page body when c.T allows it, and otherwise skips the pass. Three layout nodes are
 * opened in nested order, a column, a row inside it and a box inside the row, each through the
 * same sequence of setter calls. Each graphics-layer or click lambda is read from the composer
 * slot with c.Q, rebuilt when the slot is empty or its input changed, and stored back with c.m0.
 * The fraction state drives the header, title and row layers and the bar width.
 */
package app.ui3;

// Page body: a column with the header, the game title, a black bar whose
// width follows the animated fraction and a row of three icon cards, the
// middle one scaled by `spacing`.
public final class PageContent2 implements g5.f_2 {
    /**
     * Read by value through d() for the bar width, and passed as is to three GraphicsLayerUpdater
     * blocks.
     */
    public final r.c_2 fractionState;
    /**
     * Scale factor for the middle card's box, applied through ProgressRingDrawer kind 1 as both
     * scaleX and scaleY.
     */
    public final float spacing;
    public PageContent2(r.c_2 color2, float color1) {
        fractionState = color2;
        spacing = color1;
    }
    @Override
    public Object d(Object receiver, Object valVal, Object guardVal) {
        z.s_2 pageScope = (z.s_2) receiver;
        t0.f0_2 c = (t0.f0_2) valVal;
        // The third argument is the caller's changed-flag mask.
        int mask = ((Number) guardVal).intValue();
        h5.j_2.e(pageScope, "$this$Page");
        // This is false only when bit 16 is set and bit 1 is clear. It is passed with the low bit
        // to c.T, whose result picks drawing or the else branch.
        boolean needsRecompose = (mask & 17) != 16;
        int flags = mask & 1;
        j2.f2 context = c.a_3;
        if (c.T(flags, needsRecompose)) {
            z.y_2 columnModifier = z.c_2.d;
            j1.e_2 alignment = j1.b_2.q;
            z.u_2 measurePolicy = z.t_2.a(z.i_2.b, alignment, c, 48);
            int keyHash = Long.hashCode(c.T);
            t0.i1_2 localMap = c.l();
            j1.p_2 composed = j1.a_2.c(columnModifier, c);
            j2.g_2.a.getClass();
            j2.z_2 nodeFactory = j2.f_2.b;
            // Starts the column node. c.k(nodeFactory) runs when c.S is true, and c.p0 runs
            // otherwise. Then the policy, locals, key hash, apply block and modifier are set in
            // that order. The row and the box below repeat this exact sequence, and each node
            // stays open until its matching c.p(true).
            c.f0();
            if (c.S) {
                c.k(nodeFactory);
            } else {
                c.p0();
            }
            j2.e_2 setPolicy = j2.f_2.e;
            t0.q_2.C(setPolicy, measurePolicy, c);
            j2.e_2 setLocals = j2.f_2.d;
            t0.q_2.C(setLocals, localMap, c);
            Integer valueOf = keyHash;
            j2.e_2 setKeyHash = j2.f_2.f;
            t0.q_2.C(setKeyHash, valueOf, c);
            j2.d_2 applyBlock = j2.f_2.g;
            t0.q_2.y(c, applyBlock);
            j2.e_2 setModifier = j2.f_2.c;
            t0.q_2.C(setModifier, composed, c);
            GameScreensKt.Spacer(18, c, 6);
            r.c_2 fraction = fractionState;
            // The header lambda is rebuilt when c.h reports that fraction changed or when the slot
            // holds the t0.k_2.a sentinel. Otherwise the stored instance is reused across passes.
            boolean headerChanged = c.h(fraction);
            Object headerLayer = c.Q();
            t0.d_2 empty = t0.k_2.a;
            if (headerChanged || headerLayer == empty) {
                headerLayer = new GraphicsLayerUpdater(fraction, 4);
                c.m0(headerLayer);
            }
            g5.c_2 headerBlock = (g5.c_2) headerLayer;
            j1.m_2 companion = j1.m_2.a;
            GameScreensKt.MonthNavigator(
                    q1.y_2.k(companion, headerBlock),
                    c, 0);
            z.c_2.a(z.v_2.a(1.15f), c);
            long titleSize = j5.a_2.D(52);
            boolean titleChanged = c.h(fraction);
            Object titleLayer = c.Q();
            if (titleChanged || titleLayer == empty) {
                titleLayer = new GraphicsLayerUpdater(fraction, 5);
                c.m0(titleLayer);
            }
            GameScreensKt.StyledText("Towers of ’Mda", titleSize, 0L, q1.y_2.k(companion, (g5.c_2) titleLayer),
                    0, c, 54, 20);
            j1.p_2 paddingDp = z.c_2.p(companion, 0f, 6, 0.0f,
                    0.0f, 13);
            // The fraction is clamped below at 0.01, so the bar is at least 3.1 wide: 0 gives 3.1,
            // 0.5 gives 155 and 1 gives 310, all with height 2.
            float floatValue = ((Number) fraction.d()).floatValue();
            if (floatValue < 0.01f) {
                floatValue = 0.01f;
            }
            j1.p_2 barWidth = z.c_2.w(paddingDp,
                    310 * floatValue);
            j1.p_2 bar = t.m_2.d(Palette.Black, z.c_2.i(barWidth, 2));
            z.o_2.a(bar, c, 0);
            GameScreensKt.Spacer(44, c, 6);
            z.y_2 rowModifier = z.c_2.c;
            boolean rowChanged = c.h(fraction);
            Object rowLayer = c.Q();
            if (rowChanged || rowLayer == empty) {
                rowLayer = new GraphicsLayerUpdater(fraction, 2);
                c.m0(rowLayer);
            }
            j1.p_2 rowPadding = z.c_2.n(
                    q1.y_2.k(rowModifier, (g5.c_2) rowLayer), 28, 8);
            z.t0_2 rowPolicy = z.s0_2.a(z.i_2.d, j1.b_2.n, c, 54);
            int rowKeyHash = Long.hashCode(c.T);
            t0.i1_2 rowLocals = c.l();
            j1.p_2 rowComposed = j1.a_2.c(rowPadding, c);
            c.f0();
            if (c.S) {
                c.k(nodeFactory);
            } else {
                c.p0();
            }
            t0.q_2.C(setPolicy, rowPolicy, c);
            t0.q_2.C(setLocals, rowLocals, c);
            t0.q_2.C(setKeyHash, rowKeyHash, c);
            t0.q_2.y(c, applyBlock);
            t0.q_2.C(setModifier, rowComposed, c);
            float smallSize = 78;
            // The click handlers take nothing from this pass, so they are created only when their
            // slot is empty and are never rebuilt.
            long firstColor = q1.y_2.d(4291808414L);
            Object firstClick = c.Q();
            if (firstClick == empty) {
                firstClick = new DefaultLocalProvider(0);
                c.m0(firstClick);
            }
            GameScreensKt.IconCard(smallSize, firstColor, (g5.a_2) firstClick,
                    GameScreensKt.getChooseIconLambdaE(), c, 3510);
            float scale = spacing;
            // The scale layer is keyed with c.c on the float, so a changed spacing rebuilds it.
            boolean scaleChanged = c.c(scale);
            Object scaleLayer = c.Q();
            if (scaleChanged || scaleLayer == empty) {
                ProgressRingDrawer progressRingDrawer = new ProgressRingDrawer(scale, 1);
                scaleLayer = progressRingDrawer;
                c.m0(scaleLayer);
            }
            j1.p_2 scaledModifier = q1.y_2.k(companion, (g5.c_2) scaleLayer);
            h2.n0_2 allToCenter = z.o_2.d(j1.b_2.d, false);
            int boxKeyHash = Long.hashCode(c.T);
            t0.i1_2 boxLocals = c.l();
            j1.p_2 boxComposed = j1.a_2.c(scaledModifier, c);
            c.f0();
            if (c.S) {
                c.k(nodeFactory);
            } else {
                c.p0();
            }
            t0.q_2.C(setPolicy, allToCenter, c);
            t0.q_2.C(setLocals, boxLocals, c);
            t0.q_2.C(setKeyHash, boxKeyHash, c);
            t0.q_2.y(c, applyBlock);
            t0.q_2.C(setModifier, boxComposed, c);
            // The middle card is 150, against 78 for the two outer cards, before the spacing scale
            // is applied.
            float largeSize = 150;
            long secondColor = q1.y_2.d(4290172363L);
            Object secondClick = c.Q();
            if (secondClick == empty) {
                secondClick = new DefaultLocalProvider(1);
                c.m0(secondClick);
            }
            GameScreensKt.IconCard(largeSize, secondColor, (g5.a_2) secondClick,
                    GameScreensKt.getChooseIconLambdaF(), c, 3510);
            // Closes the scaled box. The group opened next by c.c0 is closed by c.p(false) after
            // the third card.
            c.p(true);
            c.c0(1378070017);
            long thirdColor = q1.y_2.d(4292392135L);
            Object thirdClick = c.Q();
            if (thirdClick == empty) {
                thirdClick = new DefaultLocalProvider(2);
                c.m0(thirdClick);
            }
            GameScreensKt.IconCard(smallSize, thirdColor, (g5.a_2) thirdClick,
                    GameScreensKt.getChooseIconLambdaG(), c, 3510);
            c.p(false);
            // Closes the row. After the bottom spacer, the final c.p(true) closes the column,
            // which balances the three node openings above.
            c.p(true);
            z.c_2.a(z.v_2.a(1.4f), c);
            c.p(true);
        } else {
            // Taken when c.T returns false; nothing is emitted on this pass.
            c.W();
        }
        return r4.m_2.a;
    }
}

/*
 * One three-argument callback covers several jobs, chosen by a caseIndex fixed at construction;
 * each case casts the captured object to the type it needs. Cases 0 and 1 draw content: a section
 * card, or captured content inside AnimatedVisibility. Cases 2 and 5 build and return a j1.p_2.
 * Case 3 returns a Boolean saying whether a new offset pair was applied. Cases 4, 6, 7 and the
 * default forward to the captured object and return r4.m_2.a.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;

import app.compose.ResultTask;
import app.compose.Strings;
import app.map.MapTheme;

public final class SettingsComposeLambda implements g5.f_2 {
    /**
     * Any value outside 0 to 7 falls through to the default branch.
     */
    public final int caseIndex;
    public final Object captured;

    public SettingsComposeLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        // Every Q result in cases 2 and 5 is compared with this marker to spot a slot where no
        // value has been stored yet.
        t0.d_2 empty = t0.k_2.a;
        boolean handled = true;
        Object unit = r4.m_2.a;
        Object target = this.captured;
        switch (this.caseIndex) {
            case 0:
                SectionModel sectionModel = (SectionModel) target;
                z.v_2 columnScope = (z.v_2) first;
                t0.f0_2 composer = (t0.f0_2) second;
                int intValue = ((Integer) third).intValue();
                h5.j_2.e(columnScope, "$this$SoftCard");
                // With flags 16 the second argument is false, so W runs in place of drawing. With
                // flags 17 it is true, so the card is drawn.
                if (!composer.T(intValue & 1, (intValue & 17) != 16)) {
                    composer.W();
                } else {
                    // A non-null header is a key resolved through Strings.get and drawn as the
                    // title. Both branches call c0 with different keys and then p(false), so each
                    // path makes the same pair of calls.
                    if (sectionModel.header != null) {
                        composer.c0(-827733367);
                        GameScreensKt.StyledText(Strings.get(sectionModel.header), j5.a_2.D(16), q1.t_2.b(0.55f, Palette.ink), z.c_2.p(j1.m_2.a, 4, 0.0f, 4, 10, 2), 0, composer, 48, 16);
                        composer.p(false);
                    } else {
                        composer.c0(-827733368);
                        composer.p(false);
                    }
                    Iterator it = sectionModel.rows.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // i only turns negative if the row count overflows int; m4.a_2.W() then
                        // runs and throw null raises a NullPointerException.
                        if (i < 0) {
                            m4.a_2.W();
                            throw null;
                        }
                        MapTheme rule = (MapTheme) next;
                        // Dividers go between rows and never above the first row: three rows get
                        // dividers before rows 1 and 2. p(false) follows either c0 call.
                        if (i > 0) {
                            composer.c0(-289475801);
                            j1.p_2 divider = z.c_2.i(z.c_2.o(z.c_2.c, 0.0f, 2, 1), 1);
                            z.o_2.a(t.m_2.d(q1.t_2.b(0.08f, Palette.ink), divider), composer, 0);
                        } else {
                            composer.c0(-383713371);
                        }
                        composer.p(false);
                        AdvancedOptions.RuleRow(rule, composer, 0);
                        i = nextIndex;
                    }
                }
                return unit;
            case 1:
                d1.g_2 content = (d1.g_2) target;
                q.a0_2 animatedVisibilityScope = (q.a0_2) first;
                t0.f0_2 composer2 = (t0.f0_2) second;
                int intValue2 = ((Integer) third).intValue();
                h5.j_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                if (!composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.W();
                } else {
                    // The captured content is invoked with the composer and 0 only when the flag
                    // check passes.
                    content.e(composer2, 0);
                }
                return unit;
            case 2:
                h0.c1_2 dragState = (h0.c1_2) target;
                j1.p_2 modifier = (j1.p_2) first;
                t0.f0_2 composer3 = (t0.f0_2) second;
                ((Integer) third).getClass();
                composer3.c0(-102778667);
                // Each stored value here is read with Q and rebuilt only when the result is the
                // empty marker, or when an f or h key check reports true. The new value is then
                // passed to m0.
                Object scopeValue = composer3.Q();
                if (scopeValue == empty) {
                    scopeValue = t0.q_2.k(composer3);
                    composer3.m0(scopeValue);
                }
                kotlinx.coroutines.CoroutineScope dispatcher = (kotlinx.coroutines.CoroutineScope) scopeValue;
                Object holderValue = composer3.Q();
                if (holderValue == empty) {
                    holderValue = t0.q_2.v(null);
                    composer3.m0(holderValue);
                }
                t0.v0_2 holderState = (t0.v0_2) holderValue;
                t0.v0_2 updatedDragState = t0.q_2.A(dragState, composer3);
                boolean keyChanged = composer3.f(null);
                Object effectValue = composer3.Q();
                if (keyChanged || effectValue == empty) {
                    effectValue = new StateSetter(holderState, 5);
                    composer3.m0(effectValue);
                }
                t0.q_2.c(null, (g5.c_2) effectValue, composer3);
                // The handler is rebuilt when the dispatcher, the null key or updatedDragState
                // (the captured dragState wrapped by t0.q_2.A) reports a change.
                boolean inputsChanged = composer3.h(dispatcher) | composer3.f(null) | composer3.f(updatedDragState);
                Object handlerValue = composer3.Q();
                if (inputsChanged || handlerValue == empty) {
                    handlerValue = new h0.f1_2(dispatcher, holderState, updatedDragState);
                    composer3.m0(handlerValue);
                }
                j1.p_2 pointerModifier = d2.o0_2.a(j1.m_2.a, null, (PointerInputEventHandler) handlerValue);
                composer3.p(false);
                return pointerModifier;
            case 3:
                q0.g_2 selectionState = (q0.g_2) target;
                // first and second are two int offsets and third is a flag. When the flag is
                // false, each offset is passed to x.c before anything else.
                int intValue3 = ((Integer) first).intValue();
                int intValue4 = ((Integer) second).intValue();
                boolean booleanValue = ((Boolean) third).booleanValue();
                if (!booleanValue) {
                    selectionState.x.c(intValue3);
                }
                if (!booleanValue) {
                    selectionState.x.c(intValue4);
                }
                if (selectionState.w) {
                    long range = selectionState.u.b_3;
                    int rangeConstant = u2.l0_2.c;
                    // The upper 32 bits of the stored range are compared with the first offset and
                    // the lower 32 bits with the second. For a stored 2 and 5, a call with (2, 5)
                    // returns false, while (2, 7) goes on.
                    if (intValue3 != ((int) (range >> 32)) || intValue4 != ((int) (range & 4294967295L))) {
                        int min = Math.min(intValue3, intValue4);
                        h0.d0_2 none = h0.d0_2.None;
                        // Both offsets must lie between 0 and the length of u.a.e. For length 4,
                        // (1, 6) fails: y is reset with t(false) and q(None), and false is
                        // returned.
                        if (min >= 0 && Math.max(intValue3, intValue4) <= selectionState.u.a.e.length()) {
                            // A non-empty span with the flag false calls y.h(true); otherwise y is
                            // reset. In both cases a z2.s_2 with the offsets packed by u2.d0_2.b
                            // goes to v.v.g.
                            if (!booleanValue && intValue3 != intValue4) {
                                selectionState.y.h(true);
                            } else {
                                s0.w0_2 manager2 = selectionState.y;
                                manager2.t(false);
                                manager2.q(none);
                            }
                            selectionState.v.v.g(new z2.s_2(selectionState.u.a, u2.d0_2.b(intValue3, intValue4), null));
                        } else {
                            s0.w0_2 manager = selectionState.y;
                            manager.t(false);
                            manager.q(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 4:
                q0.t_2 errorHandler = (q0.t_2) target;
                Throwable th = (Throwable) first;
                w4.h_2 context = (w4.h_2) third;
                // The throwable goes to the captured handler's g.
                errorHandler.g(th);
                return unit;
            case 5:
                s0.w0_2 manager3 = (s0.w0_2) target;
                j1.p_2 modifier2 = (j1.p_2) first;
                t0.f0_2 composer4 = (t0.f0_2) second;
                ((Integer) third).getClass();
                composer4.c0(1980580247);
                g3.c_2 density = (g3.c_2) composer4.j(k2.l1_2.h);
                Object sizeValue = composer4.Q();
                if (sizeValue == empty) {
                    sizeValue = t0.q_2.v(new g3.l_2(0L));
                    composer4.m0(sizeValue);
                }
                t0.v0_2 sizeState = (t0.v0_2) sizeValue;
                // A change in manager3 rebuilds the ResultTask and a change in density (read from
                // k2.l1_2.h) rebuilds the s0.a1_2. Both share sizeState, which starts at
                // g3.l_2(0L).
                boolean managerChanged = composer4.h(manager3);
                Object taskValue = composer4.Q();
                if (managerChanged || taskValue == empty) {
                    taskValue = new ResultTask(19, manager3, sizeState);
                    composer4.m0(taskValue);
                }
                g5.a_2 action = (g5.a_2) taskValue;
                boolean densityChanged = composer4.f(density);
                Object densityValue = composer4.Q();
                if (densityChanged || densityValue == empty) {
                    densityValue = new s0.a1_2(density, sizeState, 0);
                    composer4.m0(densityValue);
                }
                g5.c_2 accessor = (g5.c_2) densityValue;
                r.m_2 defaults = s0.i0_2.a;
                j1.p_2 layoutModifier = j1.a_2.a(modifier2, new d3.a_2(6, action, accessor));
                composer4.p(false);
                return layoutModifier;
            case 6:
                g5.c_2 onChange = (g5.c_2) target;
                d2.x_2 x = (d2.x_2) first;
                d2.x_2 x2 = (d2.x_2) second;
                p1.b_2 offset = (p1.b_2) third;
                // Only the second argument's c is used; it is wrapped in a new p1.b_2 and passed
                // to onChange.
                onChange.g(new p1.b_2(x2.c));
                return unit;
            case 7:
                z5.c_2 job = (z5.c_2) target;
                Throwable th2 = (Throwable) first;
                r4.m_2 result = (r4.m_2) second;
                w4.h_2 context2 = (w4.h_2) third;
                // The static updater g clears job's stored field before job.f(null) runs.
                z5.c_2.g.set(job, null);
                job.f(null);
                return unit;
            default:
                z5.g_2 disposable = (z5.g_2) target;
                Throwable th3 = (Throwable) first;
                r4.m_2 result2 = (r4.m_2) second;
                w4.h_2 context3 = (w4.h_2) third;
                // Any caseIndex outside 0 to 7 ends here and calls b() on the captured object.
                disposable.b();
                return unit;
        }
    }

    /**
     * Always selects case 7, with job as the captured object.
     */
    public SettingsComposeLambda(z5.c_2 job, z5.b_2 owner) {
        this.caseIndex = 7;
        this.captured = job;
    }
}

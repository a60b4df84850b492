/*
 * Holds three untyped slots and a kind, and on e casts the slots by kind to drive one screen
 * piece. Kinds 0, 1, 3, 4 and 5 forward the slots plus the composer to another composable. Kinds 2
 * and 6 emit a layout node inline: the name editor, and a wrapper around content. Any other kind
 * treats the two arguments as floats and advances a stored total. Which slot a value lands in
 * depends on the constructor, so a caller must pair the constructor and kind that match the casts
 * in e.
 */
package app.ui3;

import app.compose.EditorState;
import app.compose.Strings;
import app.map.NodeType;
import app.map.OptionState;
import app.ui.EditorConfirmAction;

public final class ScreenLambda2 implements g5.e_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The first argument goes to secondary and the second to primary, the reverse of the field
     * order, which is what the casts in e expect.
     */
    public ScreenLambda2(Object obj, Object obj2, Object obj3, int caseNumber) {
        this.kind = caseNumber;
        secondary = obj;
        primary = obj2;
        tertiary = obj3;
    }

    /**
     * The int i argument is not stored. Only the case number selects the branch. The function is
     * the action or callback that cases 0 and 3 read from tertiary.
     */
    public ScreenLambda2(Object obj, Object obj2, kotlin.Function<?> function, int i, int caseNumber) {
        this.kind = caseNumber;
        secondary = obj;
        primary = obj2;
        tertiary = function;
    }

    /**
     * Fixes kind 1 and stores optionState in primary and onChange in secondary, matching case 1;
     * the int is ignored.
     */
    public ScreenLambda2(OptionState optionState, g5.c_2 onChange, j1.p_2 modifier, int i) {
        this.kind = 1;
        primary = optionState;
        secondary = onChange;
        tertiary = modifier;
    }

    /**
     * Fixes kind 4 with the modifier in secondary, item in primary and action in tertiary,
     * matching case 4; the int is ignored.
     */
    public ScreenLambda2(j1.p_2 modifier, g5.a_2 action, d1.g_2 item, int i) {
        this.kind = 4;
        secondary = modifier;
        tertiary = action;
        primary = item;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) secondary;
                OptionState optionState = (OptionState) primary;
                g5.a_2 action = (g5.a_2) tertiary;
                t0.f0_2 composer = (t0.f0_2) obj;
                ((Integer) obj2).intValue();
                // The boxed int is unboxed but not used; the value passed on comes from
                // t0.q_2.D(1), as in case 1.
                GameScreensKt.TriStateRow(str, optionState, action, composer, t0.q_2.D(1));
                break;
            case 1:
                OptionState optionState2 = (OptionState) primary;
                g5.c_2 onChange = (g5.c_2) secondary;
                j1.p_2 modifier = (j1.p_2) tertiary;
                t0.f0_2 composer2 = (t0.f0_2) obj;
                ((Integer) obj2).intValue();
                GameScreensKt.OptionPicker(optionState2, onChange, modifier, composer2, t0.q_2.D(1));
                break;
            case 2:
                EditorState editorState = (EditorState) secondary;
                t0.v0_2 mutableState = (t0.v0_2) primary;
                t0.v0_2 mutableState2 = (t0.v0_2) tertiary;
                t0.f0_2 composer3 = (t0.f0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skipped when composer3.T returns false, leaving only composer3.W(). Otherwise
                // the title, spacer, field, spacer and OK button are emitted between
                // composer3.f0() and composer3.p(true), and that bracketing must stay in this
                // order.
                if (composer3.T(intValue & 1, (intValue & 3) != 2)) {
                    z.u_2 b2 = z.t_2.a(z.i_2.b, j1.b_2.p, composer3, 0);
                    int hashCode = Long.hashCode(composer3.T);
                    t0.i1_2 l = composer3.l();
                    j1.p_2 c2 = j1.a_2.c(j1.m_2.a, composer3);
                    j2.g_2.a.getClass();
                    j2.z_2 staticKey = j2.f_2.b;
                    composer3.f0();
                    // composer3.S picks between k(staticKey) and p0() before the t0.q_2 calls pass
                    // b2, the local map l, the hash code and c2 under the j2.f_2 keys.
                    if (composer3.S) {
                        composer3.k(staticKey);
                    } else {
                        composer3.p0();
                    }
                    t0.q_2.C(j2.f_2.e, b2, composer3);
                    t0.q_2.C(j2.f_2.d, l, composer3);
                    t0.q_2.C(j2.f_2.f, Integer.valueOf(hashCode), composer3);
                    t0.q_2.y(composer3, j2.f_2.g);
                    t0.q_2.C(j2.f_2.c, c2, composer3);
                    GameScreensKt.StyledText(Strings.get("ed_name"), j5.a_2.D(28), 0L, null, 0, composer3, 48, 28);
                    GameScreensKt.Spacer(12, composer3, 6);
                    // The field shows the current text of mutableState, and its change callback is
                    // a StateSetter on that same state, built only when the slot returns t0.k_2.a.
                    String str2 = (String) mutableState.getValue();
                    u2.m0_2 style = GameScreensKt.menuTextStyle(j5.a_2.D(26), 0L, 6);
                    q1.n0_2 cursorBrush = new q1.n0_2(Palette.accentColor);
                    z.y_2 modifier2 = z.c_2.c;
                    long j = Palette.outlineColor;
                    float f14 = 14;
                    // 14 is passed both to g0.e_2.a for the 1.5-wide outlineColor border and to
                    // z.c_2.m.
                    j1.p_2 m = z.c_2.m(t.m_2.e(modifier2, (float) 1.5, j, g0.e_2.a(f14)), f14);
                    Object Q = composer3.Q();
                    t0.d_2 empty = t0.k_2.a;
                    if (Q == empty) {
                        Q = new StateSetter(mutableState, 1);
                        composer3.m0(Q);
                    }
                    h0.g_2.a(str2, (g5.c_2) Q, m, false, style, null, null, true, 0, 0, null, null, cursorBrush, null, composer3, 100663344, 48856);
                    GameScreensKt.Spacer(16, composer3, 6);
                    String languages = Strings.get("ok");
                    float f = 54;
                    long D2 = j5.a_2.D(24);
                    // The OK action is rebuilt whenever composer3.h reports that editorState
                    // changed, and it receives both text states.
                    boolean changed = composer3.h(editorState);
                    Object Q2 = composer3.Q();
                    if (changed || Q2 == empty) {
                        Q2 = new EditorConfirmAction(editorState, mutableState, mutableState2, 4);
                        composer3.m0(Q2);
                    }
                    GameScreensKt.ActionButton(languages, modifier2, f, D2, false, 0L, (g5.a_2) Q2, composer3, 3504, 48);
                    composer3.p(true);
                } else {
                    composer3.W();
                }
                return r4.m_2.a;
            case 3:
                EditorState editorState2 = (EditorState) secondary;
                NodeType nodeType = (NodeType) primary;
                g5.c_2 onSelect = (g5.c_2) tertiary;
                t0.f0_2 composer4 = (t0.f0_2) obj;
                ((Integer) obj2).intValue();
                EditorComponentsKt.HintSection(editorState2, nodeType, onSelect, composer4, t0.q_2.D(393));
                break;
            case 4:
                j1.p_2 modifier3 = (j1.p_2) secondary;
                g5.a_2 action2 = (g5.a_2) tertiary;
                d1.g_2 item = (d1.g_2) primary;
                t0.f0_2 composer5 = (t0.f0_2) obj;
                ((Integer) obj2).intValue();
                HudKt.BoundedBox(modifier3, action2, (kotlin.jvm.functions.Function2) item, composer5, t0.q_2.D(439));
                break;
            case 5:
                j1.p_2 modifier4 = (j1.p_2) secondary;
                s0.w0_2 scrollState = (s0.w0_2) primary;
                d1.g_2 item2 = (d1.g_2) tertiary;
                t0.f0_2 composer6 = (t0.f0_2) obj;
                ((Integer) obj2).intValue();
                h0.l_2.e(modifier4, scrollState, item2, composer6, t0.q_2.D(385));
                break;
            case 6:
                j1.p_2 modifier5 = (j1.p_2) secondary;
                t0.v0_2 mutableState4 = (t0.v0_2) primary;
                d1.g_2 item3 = (d1.g_2) tertiary;
                t0.f0_2 composer7 = (t0.f0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same structure as case 2, but the node's modifier is modifier5 passed through
                // h2.y_2.j with a cached StateSetter(mutableState4, 7), and item3 is its only
                // child, called with 0.
                if (composer7.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object Q3 = composer7.Q();
                    if (Q3 == t0.k_2.a) {
                        Q3 = new StateSetter(mutableState4, 7);
                        composer7.m0(Q3);
                    }
                    j1.p_2 d = h2.y_2.j(modifier5, (g5.c_2) Q3);
                    h2.n0_2 b3 = z.o_2.d(j1.b_2.d, true);
                    int hashCode2 = Long.hashCode(composer7.T);
                    t0.i1_2 l2 = composer7.l();
                    j1.p_2 c3 = j1.a_2.c(d, composer7);
                    j2.g_2.a.getClass();
                    j2.z_2 staticKey2 = j2.f_2.b;
                    composer7.f0();
                    if (composer7.S) {
                        composer7.k(staticKey2);
                    } else {
                        composer7.p0();
                    }
                    t0.q_2.C(j2.f_2.e, b3, composer7);
                    t0.q_2.C(j2.f_2.d, l2, composer7);
                    t0.q_2.C(j2.f_2.f, Integer.valueOf(hashCode2), composer7);
                    t0.q_2.y(composer7, j2.f_2.g);
                    t0.q_2.C(j2.f_2.c, c3, composer7);
                    item3.e(composer7, 0);
                    composer7.p(true);
                } else {
                    composer7.W();
                }
                return r4.m_2.a;
            default:
                h5.p_2 previous = (h5.p_2) secondary;
                v.c2_2 logic = (v.c2_2) primary;
                v.a2_2 scrollScope = (v.a2_2) tertiary;
                // Only the first float is used. With previous.d at 10 and obj at 25, logic.d
                // receives 15. The result goes through logic.h and a.c, then back through logic.g
                // and logic.d, and previous.d grows by the returned d2, which need not be 15.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                long h = logic.h(logic.d(floatValue - previous.d));
                v.c2_2 a = scrollScope.a;
                float d2 = logic.d(logic.g(a.c(a.k, h, 1)));
                previous.d += d2;
                break;
        }
        return r4.m_2.a;
    }
}

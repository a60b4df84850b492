/*
 * UI content lambda whose tag picks one of four bodies that share one state: tag 0 shows a
 * half-capacity meter driven by state, tag 1 lays out a lock icon above a "cap_lock" label whose
 * colour follows state, tag 2 shows a 38-unit ContentBox, and any other tag shows a clipped
 * 64-unit clickable box holding a "?" glyph. Each body runs only when composer.T returns true and
 * calls W otherwise, and each lambda it needs is stored through m0 and read back through Q.
 */
package app.ui3;

import app.compose.Strings;

public final class ButtonContent implements g5.e_2 {

    /**
     * Chooses the branch in e: 0, 1 and 2 each have their own body, and every other value falls to
     * the default one.
     */
    public final int tag;
    public final t0.v0_2 state;

    public ButtonContent(t0.v0_2 state, int i) {
        this.tag = i;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        t0.f0_2 composer = (t0.f0_2) obj;
        int i = (Integer) obj2;
        switch (tag) {
            case 0: {
                // T gets bit 0 of i and whether the low two bits differ from 2: i = 2 gives (0,
                // false) and i = 3 gives (1, true).
                if (composer.T(i & 1, (i & 3) != 2)) {
                    t0.v0_2 state = this.state;
                    boolean checked = (Boolean) state.getValue();
                    // A b0.k_2 over state is built and passed to m0 only when Q returns the
                    // t0.k_2.a marker; any other value from Q is used as it is.
                    Object rememberedValue = composer.Q();
                    if (rememberedValue == t0.k_2.a) {
                        rememberedValue = new b0.k_2(state, 19);
                        composer.m0(rememberedValue);
                    }
                    HudKt.HalfCapacityMeter(checked, (g5.a_2) rememberedValue, composer, 48);
                } else {
                    composer.W();
                }
                return r4.m_2.a;
            }

            case 1: {
                if (composer.T(i & 1, (i & 3) != 2)) {
                    t0.v0_2 state = this.state;
                    long capColor;
                    // A true state gives accentColor; a false state gives the literal colour when
                    // secondaryColor matches q1.t_2.c under q1.t_2.c, and primaryColor otherwise.
                    if (((Boolean) state.getValue())) {
                        capColor = HudKt.accentColor;
                    } else if (q1.t_2.c(HudKt.secondaryColor, q1.t_2.c)) {
                        capColor = q1.y_2.d(4292730333L);
                    } else {
                        capColor = HudKt.primaryColor;
                    }
                    j1.e_2 alignment = j1.b_2.q;
                    z.u_2 measurePolicy = z.t_2.a(z.i_2.b, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    t0.i1_2 localMap = composer.l();
                    j1.m_2 companion = j1.m_2.a;
                    j1.p_2 modifier = j1.a_2.c(companion, composer);

                    j2.g_2.a.getClass();
                    j2.z_2 constructor = j2.f_2.b;
                    // Between f0 and the closing p(true), either k(constructor) or p0 runs
                    // depending on composer.S, and then the measure policy, local map, key hash
                    // and modifier are passed to C in that order before the icon and label are
                    // emitted.
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    t0.q_2.C(j2.f_2.e, measurePolicy, composer);
                    t0.q_2.C(j2.f_2.d, localMap, composer);

                    Integer hashCode = keyHash;
                    t0.q_2.C(j2.f_2.f, hashCode, composer);
                    t0.q_2.y(composer, j2.f_2.g);
                    t0.q_2.C(j2.f_2.c, modifier, composer);

                    j1.p_2 size = z.c_2.r(companion, 40);
                    // A new IconDrawAction is stored when e(capColor) returns true or the slot
                    // holds the marker, so the drawing follows a changed capColor; its tag 1
                    // selects the lock drawing.
                    boolean colorChanged = composer.e(capColor);
                    Object rememberedValue = composer.Q();
                    if (colorChanged || rememberedValue == t0.k_2.a) {
                        rememberedValue = new IconDrawAction(capColor, state, 1);
                        composer.m0(rememberedValue);
                    }

                    GameScreensKt.ContentBox(size, (g5.c_2) rememberedValue, composer, 6);
                    // The label uses size 13 and capColor with 0.85 passed to q1.t_2.b.
                    GameScreensKt.StyledText(Strings.get("cap_lock"), j5.a_2.D(13), q1.t_2.b(0.85F, capColor), null, 0, composer, 48, 24);

                    composer.p(true);
                } else {
                    composer.W();
                }
                return r4.m_2.a;
            }

            case 2: {
                if (composer.T(i & 1, (i & 3) != 2)) {
                    j1.p_2 size = z.c_2.r(j1.m_2.a, 38);
                    Object rememberedValue = composer.Q();
                    if (rememberedValue == t0.k_2.a) {
                        // StateSetter with tag 3 is created once in the same way and given to
                        // ContentBox as its lambda.
                        rememberedValue = new StateSetter(state, 3);
                        composer.m0(rememberedValue);
                    }
                    GameScreensKt.ContentBox(size, (g5.c_2) rememberedValue, composer, 54);
                } else {
                    composer.W();
                }
                return r4.m_2.a;
            }

            default: {
                if (composer.T(i & 1, (i & 3) != 2)) {
                    // The 64-unit box is clipped with g0.e_2.a first and then wrapped by
                    // clickableModifier, whose action is a b0.k_2 with tag 25 over state, stored
                    // once.
                    j1.p_2 clipped = n1.g_2.b(z.c_2.r(j1.m_2.a, 64), g0.e_2.a);

                    Object rememberedValue = composer.Q();
                    if (rememberedValue == t0.k_2.a) {
                        rememberedValue = new b0.k_2(state, 25);
                        composer.m0(rememberedValue);
                    }
                    j1.p_2 clickable = (j1.p_2) GameScreensKt.clickableModifier(clipped, false, (g5.a_2) rememberedValue, composer, 3072, 3);
                    h2.n0_2 measurePolicy = z.o_2.d(j1.b_2.h, false);
                    int keyHash = Long.hashCode(composer.T);
                    t0.i1_2 localMap = composer.l();
                    j1.p_2 modifier = j1.a_2.c(clickable, composer);

                    j2.g_2.a.getClass();
                    j2.z_2 constructor = j2.f_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    t0.q_2.C(j2.f_2.e, measurePolicy, composer);
                    t0.q_2.C(j2.f_2.d, localMap, composer);

                    Integer hashCode = keyHash;
                    t0.q_2.C(j2.f_2.f, hashCode, composer);
                    t0.q_2.y(composer, j2.f_2.g);
                    t0.q_2.C(j2.f_2.c, modifier, composer);
                    // The "?" text at size 52 is the box's only child and is placed by the
                    // j1.b_2.h alignment passed to z.o_2.d.
                    GameScreensKt.StyledText("?", j5.a_2.D(52), 0L, null, 0, composer, 54, 28);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return r4.m_2.a;
            }
        }
    }
}

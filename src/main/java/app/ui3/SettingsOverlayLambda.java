/*
 * Builds four pieces of UI from one captured t0.v0_2, chosen by caseIndex. They are an overlay
 * panel around a string, a terrain legend row, a text badge, and the settings card with graphics,
 * sound, full-screen and language controls. Each case checks its flags first and calls W instead
 * of drawing when the check fails, and every case returns r4.m_2.a. The settings card connects its
 * controls to ActionHandler and ActionLambda callbacks that it stores through Q and m0.
 */
package app.ui3;

import java.util.Locale;

import app.compose.ContentLambda;
import app.compose.Settings;
import app.compose.Strings;
import app.map.IconDrawer;
import app.map.Terrain;
import screens.ActionLambda;

public final class SettingsOverlayLambda implements g5.f_2 {
    public final int caseIndex;
    /**
     * Holds a String in cases 0 and 2 and a Terrain in case 1. In the default case it only reaches
     * the language button's handler.
     */
    public final t0.v0_2 valueHolder;

    @Override
    public final Object d(Object first, Object second, Object third) {
        j1.m_2 modifier = j1.m_2.a;
        Object unit = r4.m_2.a;
        t0.v0_2 mutableState = this.valueHolder;
        switch (this.caseIndex) {
            case 0:
                z.s_2 contentScope = (z.s_2) first;
                t0.f0_2 composer = (t0.f0_2) second;
                int intValue = ((Integer) third).intValue();
                h5.j_2.e(contentScope, "$this$Overlay");
                if (!composer.T(intValue & 1, (intValue & 17) != 16)) {
                    composer.W();
                } else {
                    String str = (String) mutableState.getValue();
                    // A null value becomes an empty string before it reaches ContentLambda tag 8,
                    // which also receives the state itself.
                    HudKt.Panel(false, (kotlin.jvm.functions.Function2) d1.m_2.d(1250325482, new ContentLambda(8, str == null ? "" : str, mutableState), composer), composer, 48, 1);
                }
                return unit;
            case 1:
                q.a0_2 animatedVisibilityScope = (q.a0_2) first;
                t0.f0_2 composer2 = (t0.f0_2) second;
                int intValue2 = ((Integer) third).intValue();
                h5.j_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                if (!composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.W();
                } else {
                    // Lowercasing with Locale.ROOT keeps keys independent of the device locale: a
                    // constant named SAND would give terrain_sand, plus terrain_sand_d for the
                    // description.
                    String str2 = "terrain_" + ((Terrain) mutableState.getValue()).name().toLowerCase(Locale.ROOT);
                    j1.p_2 rowModifier = t.m_2.d(q1.y_2.d(3425577248L), n1.g_2.b(modifier, g0.e_2.a(18)));
                    j1.p_2 paddedRow = z.c_2.n(rowModifier, 16, 8);
                    z.t0_2 rowPolicy = z.s0_2.a(z.i_2.a, j1.b_2.n, composer2, 48);
                    int hashCode = Long.hashCode(composer2.T);
                    t0.i1_2 locals = composer2.l();
                    j1.p_2 materialized = j1.a_2.c(paddedRow, composer2);
                    j2.g_2.a.getClass();
                    j2.z_2 factory = j2.f_2.b;
                    composer2.f0();
                    // When S is true, k builds a new node from factory; otherwise p0 runs. The C
                    // and y calls then set policy, locals, hash and modifier before the children,
                    // and p(true) ends the sequence.
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.p0();
                    }
                    t0.q_2.C(j2.f_2.e, rowPolicy, composer2);
                    t0.q_2.C(j2.f_2.d, locals, composer2);
                    Integer valueOf = Integer.valueOf(hashCode);
                    t0.q_2.C(j2.f_2.f, valueOf, composer2);
                    t0.q_2.y(composer2, j2.f_2.g);
                    t0.q_2.C(j2.f_2.c, materialized, composer2);
                    j1.p_2 swatchModifier = n1.g_2.b(z.c_2.r(modifier, 12), g0.e_2.a);
                    app.draw.Paint2 defaults = IconDrawer.strokePaint;
                    // The swatch colour comes from IconDrawer.colorFor for the current terrain.
                    z.o_2.a(t.m_2.d(q1.y_2.c(IconDrawer.colorFor((Terrain) mutableState.getValue())), swatchModifier), composer2, 0);
                    z.c_2.a(z.c_2.w(modifier, 8), composer2);
                    GameScreensKt.StyledText(Strings.get(str2), j5.a_2.D(18), q1.t_2.c, null, 0, composer2, 432, 24);
                    // The description follows the name on the same row after a middle-dot
                    // separator.
                    GameScreensKt.StyledText("  ·  " + Strings.get(str2 + "_d"), j5.a_2.D(17), q1.t_2.b(0.75f, q1.t_2.c), null, 0, composer2, 432, 24);
                    composer2.p(true);
                }
                return unit;
            case 2:
                q.a0_2 animatedVisibilityScope2 = (q.a0_2) first;
                t0.f0_2 composer3 = (t0.f0_2) second;
                int intValue3 = ((Integer) third).intValue();
                h5.j_2.e(animatedVisibilityScope2, "$this$AnimatedVisibility");
                if (!composer3.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.W();
                } else {
                    // The node sequence is the same as in case 1, but with a box policy from
                    // j1.b_2.d and the state's string as the only child.
                    j1.p_2 boxModifier = z.c_2.n(t.m_2.d(q1.y_2.d(3423670545L), n1.g_2.b(modifier, g0.e_2.a(18))), 18, 10);
                    h2.n0_2 boxPolicy = z.o_2.d(j1.b_2.d, false);
                    int hashCode2 = Long.hashCode(composer3.T);
                    t0.i1_2 locals2 = composer3.l();
                    j1.p_2 materialized2 = j1.a_2.c(boxModifier, composer3);
                    j2.g_2.a.getClass();
                    j2.z_2 factory2 = j2.f_2.b;
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(factory2);
                    } else {
                        composer3.p0();
                    }
                    t0.q_2.C(j2.f_2.e, boxPolicy, composer3);
                    t0.q_2.C(j2.f_2.d, locals2, composer3);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    t0.q_2.C(j2.f_2.f, valueOf2, composer3);
                    t0.q_2.y(composer3, j2.f_2.g);
                    t0.q_2.C(j2.f_2.c, materialized2, composer3);
                    GameScreensKt.StyledText((String) mutableState.getValue(), j5.a_2.D(18), q1.t_2.b(0.9f, q1.t_2.c), null, 3, composer3, 432, 8);
                    composer3.p(true);
                }
                return unit;
            default:
                z.v_2 columnScope = (z.v_2) first;
                t0.f0_2 composer4 = (t0.f0_2) second;
                int intValue4 = ((Integer) third).intValue();
                h5.j_2.e(columnScope, "$this$SoftCard");
                // Missing bits 1 and 2 are filled in first. From 0, f(columnScope) true gives 4,
                // and 4 & 19 is not 18, so drawing goes ahead. Only flags whose bits under mask 19
                // equal 18 call W.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.f(columnScope) ? 4 : 2;
                }
                if (!composer4.T(intValue4 & 1, (intValue4 & 19) != 18)) {
                    composer4.W();
                } else {
                    GameScreensKt.StyledText(Strings.get("settings"), j5.a_2.D(38), 0L, z.c_2.c, 3, composer4, 3120, 4);
                    GameScreensKt.Spacer(12, composer4, 6);
                    String graphicsLabel = Strings.get("graphics");
                    t0.b1_2 graphicsState = Settings.graphics;
                    // The graphics level from h() picks the label key, so level 2 reads gfx2. The
                    // level is also passed to OptionSelector together with 3.
                    String graphicsValue = Strings.get("gfx" + graphicsState.h());
                    int h = graphicsState.h();
                    Object graphicsHandler = composer4.Q();
                    t0.d_2 empty = t0.k_2.a;
                    // Each handler is created only when Q returns the empty marker. ActionHandler
                    // tags 23, 24 and 25 serve graphics, sound and full screen, and an
                    // ActionLambda tagged 26 over valueHolder serves the language button.
                    if (graphicsHandler == empty) {
                        graphicsHandler = new ActionHandler(23);
                        composer4.m0(graphicsHandler);
                    }
                    GameScreensKt.OptionSelector(graphicsLabel, graphicsValue, 3, h, (g5.c_2) graphicsHandler, composer4, 24960);
                    GameScreensKt.Spacer(14, composer4, 6);
                    String soundLabel = Strings.get("sound");
                    boolean booleanValue = ((Boolean) Settings.sound.getValue()).booleanValue();
                    Object soundHandler = composer4.Q();
                    if (soundHandler == empty) {
                        soundHandler = new ActionHandler(24);
                        composer4.m0(soundHandler);
                    }
                    GameScreensKt.ToggleRow(soundLabel, booleanValue, (g5.c_2) soundHandler, composer4, 384);
                    // The full-screen row is wrapped between c0, which has its own key, and
                    // p(false).
                    composer4.c0(-603316850);
                    String fullScreenLabel = Strings.get("full_screen");
                    boolean booleanValue2 = ((Boolean) Settings.fullScreen.getValue()).booleanValue();
                    Object fullScreenHandler = composer4.Q();
                    if (fullScreenHandler == empty) {
                        fullScreenHandler = new ActionHandler(25);
                        composer4.m0(fullScreenHandler);
                    }
                    GameScreensKt.ToggleRow(fullScreenLabel, booleanValue2, (g5.c_2) fullScreenHandler, composer4, 384);
                    composer4.p(false);
                    GameScreensKt.Spacer(14, composer4, 6);
                    String languageLabel = Strings.get("language");
                    j1.p_2 buttonModifier = z.c_2.w(new z.b0_2(), 230);
                    long fontSize = j5.a_2.D(24);
                    Object languageHandler = composer4.Q();
                    if (languageHandler == empty) {
                        languageHandler = new ActionLambda(mutableState, 26);
                        composer4.m0(languageHandler);
                    }
                    GameScreensKt.ActionButton(languageLabel, buttonModifier, 54, fontSize, false, 0L, (g5.a_2) languageHandler, composer4, 1576320, 48);
                }
                return unit;
        }
    }

    /**
     * The int picks the branch: 0 to 2 select those cases, and any other value selects the
     * settings card.
     */
    public SettingsOverlayLambda(t0.v0_2 mutableState, int i) {
        this.caseIndex = i;
        this.valueHolder = mutableState;
    }
}

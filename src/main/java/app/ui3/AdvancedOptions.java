/*
 * Builds the advanced rule options. A fixed list groups MapTheme values into titled sections,
 * AdvancedButton draws the entry row, AdvancedHeader draws the header bar, and RuleRow draws one
 * rule with its picker. RuleRow and countChanged both read saved choices from
 * Settings.getSkRules() and compare them with MapSetup.defaultStates, so the count on the button
 * comes from the same saved map that RuleRow displays. Each composable opens a group with d0 and
 * then either draws or calls W. Afterwards, when u() returns a non-null object, it sets a handler
 * built from its own arguments on that object.
 */
package app.ui3;

import app.compose.FormatUtils;
import app.compose.ComposeLambda;
import app.compose.BlockHandler;
import app.compose.MathAndUtil;
import app.compose.Settings;
import app.compose.Strings;
import app.compose.ThemeRowHandler;
import app.map.MapSetup;
import app.map.MapTheme;
import app.map.OptionState;
import java.util.List;
import java.util.Locale;

public abstract class AdvancedOptions {
    /**
     * Five sections holding 19 MapTheme values in all (6, 3, 2, 3 and 5). Only the objective and
     * layout sections carry a note key; the other three pass null.
     */
    public static final List advancedOptions = s4.k_2.b0(new SectionModel[]{new SectionModel("adv_map", s4.k_2.b0(new MapTheme[]{MapTheme.MOUNTAINS, MapTheme.SIZES, MapTheme.SPECIAL_NEUTRALS, MapTheme.TOWERS, MapTheme.PORTALS, MapTheme.DOUBLED_START}), null), new SectionModel("adv_play", s4.k_2.b0(new MapTheme[]{MapTheme.FOG, MapTheme.UPGRADES, MapTheme.ZEN}), null), new SectionModel("adv_optional", s4.k_2.b0(new MapTheme[]{MapTheme.DESERTION, MapTheme.SUDDEN_DEATH}), null), new SectionModel("adv_objective", s4.k_2.b0(new MapTheme[]{MapTheme.CAPITALS, MapTheme.HOLD, MapTheme.SURVIVE}), "adv_objective_note"), new SectionModel("adv_layout", s4.k_2.b0(new MapTheme[]{MapTheme.SCATTER, MapTheme.MIRROR, MapTheme.ISLANDS, MapTheme.RING, MapTheme.LANES}), "adv_layout_note")});

    public static final void AdvancedButton(g5.a_2 action, t0.f0_2 composer, int i) {
        h5.j_2.e(action, "onClick");
        composer.d0(2023959807);
        if (composer.T(i & 1, (i & 3) != 2)) {
            // Counted on every pass through the body, so the label follows the current saved
            // settings.
            int iCountChanged = countChanged();
            j1.p_2 modifierB = n1.g_2.b(GameScreensKt.clickableModifier(z.c_2.o(z.c_2.c, 16, 0.0f, 2), false, action, composer, 3078, 3), g0.e_2.a(32));
            j1.p_2 modifierF = t.m_2.d(GameScreensKt.backgroundBrush(Palette.buttonBackground), modifierB);
            j1.p_2 modifierI = z.c_2.i(modifierF, 72);
            j1.m_2 modifierCompanion = j1.m_2.a;
            j1.p_2 modifierP = z.c_2.p(modifierI, 28.0f, 0.0f, 22.0f, 0.0f, 10);
            j1.f_2 composeVerticalAlign = j1.b_2.n;
            z.t0_2 composeSpacerResultA = z.s0_2.a(z.i_2.a, composeVerticalAlign, composer, 48);
            int iHashCode = Long.hashCode(composer.T);
            t0.i1_2 composeCompositionLocalL = composer.l();
            j1.p_2 modifierC = j1.a_2.c(modifierP, composer);
            j2.g_2.a.getClass();
            j2.z_2 composeStaticKey = j2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(composeStaticKey);
            } else {
                composer.p0();
            }
            t0.q_2.C(j2.f_2.e, composeSpacerResultA, composer);
            t0.q_2.C(j2.f_2.d, composeCompositionLocalL, composer);
            t0.q_2.C(j2.f_2.f, Integer.valueOf(iHashCode), composer);
            t0.q_2.y(composer, j2.f_2.g);
            t0.q_2.C(j2.f_2.c, modifierC, composer);
            String title = Strings.get("advanced");
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            h0.l_2.a(title, new z.l0_2(1.0f, true), GameScreensKt.textStyle(j5.a_2.D(27), Palette.textColor), 2, false, 1, 0, composer, 1597440, 936);
            // Example: with two rules off their defaults, the label is Strings.get("adv_changed")
            // formatted with 2; with zero, no label is drawn. Each branch opens its own c0 key,
            // and both are matched by the single p(false) after the if/else, so any added branch
            // needs its own c0 as well.
            if (iCountChanged > 0) {
                composer.c0(134755013);
                h0.l_2.a(FormatUtils.format(Strings.get("adv_changed"), iCountChanged), z.c_2.o(modifierCompanion, 10, 0.0f, 2), GameScreensKt.textStyle(j5.a_2.D(17), q1.t_2.b(0.55f, Palette.textColor)), 0, false, 1, 0, composer, 1572912, 952);
            } else {
                composer.c0(-117429273);
            }
            composer.p(false);
            GameScreensKt.StyledText("›", j5.a_2.D(36), q1.t_2.b(0.6f, Palette.textColor), null, 0, composer, 54, 24);
            composer.p(true);
        } else {
            composer.W();
        }
        t0.n1_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            // Stores a DialogContent built from the same action and flags i, tagged 0, rather than
            // from anything computed in the body.
            scopeUpdateU.d = new DialogContent(action, i, 0);
        }
    }

    public static final void AdvancedHeader(t0.f0_2 composer, int i) {
        composer.d0(-294149351);
        if (composer.T(i & 1, i != 0)) {
            GameScreensKt.HeaderBar(Palette.headerColor, 8, false, GameScreensKt.getHeaderContent(), composer, 3120, 4);
        } else {
            composer.W();
        }
        t0.n1_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            scopeUpdateU.d = new BlockHandler(i, 6);
        }
    }

    public static final void RuleRow(MapTheme mapTheme, t0.f0_2 composer, int i) {
        Object obj;
        composer.d0(907734204);
        // Merges the caller's flags with 4 when composer.d(ordinal) is true, else with 2. Example:
        // i = 0 and d true give iD = 4, so (iD & 3) != 2 and iD & 14 == 4: the body runs and the
        // callback below is rebuilt. With d false, iD = 2, and both tests fail.
        int iD = i | (composer.d(mapTheme.ordinal()) ? 4 : 2);
        if (composer.T(iD & 1, (iD & 3) != 2)) {
            // Locale.ROOT keeps the lowercasing independent of the device locale. For example,
            // SPECIAL_NEUTRALS becomes special_neutrals, which gives the keys
            // rule_special_neutrals for the title and ruled_special_neutrals for the description
            // below.
            String lowerCase = mapTheme.name().toLowerCase(Locale.ROOT);
            h5.j_2.d(lowerCase, "toLowerCase(...)");
            j1.p_2 modifierN = z.c_2.n(z.c_2.c, 4, 10);
            j1.f_2 composeVerticalAlign = j1.b_2.n;
            z.t0_2 composeSpacerResultA = z.s0_2.a(z.i_2.a, composeVerticalAlign, composer, 48);
            int iHashCode = Long.hashCode(composer.T);
            t0.i1_2 composeCompositionLocalL = composer.l();
            j1.p_2 modifierC = j1.a_2.c(modifierN, composer);
            j2.g_2.a.getClass();
            j2.z_2 composeStaticKey = j2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(composeStaticKey);
            } else {
                composer.p0();
            }
            t0.q_2.C(j2.f_2.e, composeSpacerResultA, composer);
            t0.q_2.C(j2.f_2.d, composeCompositionLocalL, composer);
            t0.q_2.C(j2.f_2.f, Integer.valueOf(iHashCode), composer);
            t0.q_2.y(composer, j2.f_2.g);
            t0.q_2.C(j2.f_2.c, modifierC, composer);
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            j1.p_2 modifierP = z.c_2.p(new z.l0_2(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11);
            z.u_2 composeMeasurerA = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
            int iHashCode2 = Long.hashCode(composer.T);
            t0.i1_2 composeCompositionLocalL2 = composer.l();
            j1.p_2 modifierC2 = j1.a_2.c(modifierP, composer);
            composer.f0();
            if (composer.S) {
                composer.k(composeStaticKey);
            } else {
                composer.p0();
            }
            t0.q_2.C(j2.f_2.e, composeMeasurerA, composer);
            t0.q_2.C(j2.f_2.d, composeCompositionLocalL2, composer);
            MathAndUtil.setKeyHash(iHashCode2, composer, j2.f_2.f, composer, j2.f_2.g);
            t0.q_2.C(j2.f_2.c, modifierC2, composer);
            List strings = Strings.languages;
            GameScreensKt.StyledText(Strings.get("rule_".concat(lowerCase)), j5.a_2.D(23), 0L, null, 0, composer, 48, 28);
            GameScreensKt.StyledText(Strings.get("ruled_".concat(lowerCase)), j5.a_2.D(15), q1.t_2.b(0.55f, Palette.textColor), z.c_2.p(j1.m_2.a, 0.0f, 2, 0.0f, 0.0f, 13), 0, composer, 3120, 16);
            composer.p(true);
            // Looks up this rule's saved choice in the same map that countChanged reads.
            OptionState optionState = (OptionState) Settings.getSkRules().get(mapTheme);
            // Rules without a saved choice fall back to their default state.
            if (optionState == null) {
                obj = MapSetup.defaultStates.get(mapTheme);
                h5.j_2.b(obj);
            } else {
                obj = optionState;
            }
            int i2 = iD & 14;
            boolean zD = i2 == 4;
            Object objQ = composer.Q();
            // A new ComposeLambda(17, mapTheme) is stored with m0 only when zD holds or the slot
            // still contains the t0.k_2.a marker; otherwise the stored one is reused.
            if (zD || objQ == t0.k_2.a) {
                objQ = new ComposeLambda(17, mapTheme);
                composer.m0(objQ);
            }
            GameScreensKt.OptionPicker((OptionState) obj, (g5.c_2) objQ, null, composer, 0);
            composer.p(true);
        } else {
            composer.W();
        }
        t0.n1_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            // Passes the caller's original i, not iD with the bits merged above.
            scopeUpdateU.d = new ThemeRowHandler(mapTheme, i, 3);
        }
    }

    /**
     * Counts MapTheme entries whose saved choice is not the same object as the default, using
     * reference comparison. Example: if only FOG holds a saved value other than its default, the
     * result is 1.
     */
    public static final int countChanged() {
        z4.b_2 valueList = MapTheme.entries;
        int i = 0;
        if (valueList != null && valueList.isEmpty()) {
            return 0;
        }
        valueList.getClass();
        h5.b_2 valueIterator = new h5.b_2(valueList);
        while (valueIterator.hasNext()) {
            MapTheme mapTheme = (MapTheme) valueIterator.next();
            // The counter is incremented inside the condition. The < 0 branch runs only if the
            // counter wraps past Integer.MAX_VALUE, and it then ends with throw null, which raises
            // NullPointerException.
            if (Settings.getSkRules().get(mapTheme) != MapSetup.defaultStates.get(mapTheme) && (i = i + 1) < 0) {
                m4.a_2.V();
                throw null;
            }
        }
        return i;
    }
}

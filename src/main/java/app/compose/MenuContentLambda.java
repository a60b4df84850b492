/*
 * Builds one of nine UI fragments inside d, chosen by classId in a single switch: two badges, the
 * advanced-options page, the entry list, the setup rows, the rules page, a list of toggles, a
 * pass-through that runs a received content lambda, and a default branch. Every branch first tests
 * the flags through composer.T and otherwise only calls composer.W. The branches read Settings,
 * AdvancedOptions and Strings directly. Each click or change handler is read from composer.Q() and
 * is built and passed to composer.m0 only when that read returns the empty marker or a preceding
 * change check is true.
 */
package app.compose;

import app.map.ActionFunction;
import app.map.WeightTables;
import app.map.GameMode;
import app.map.MapTheme;
import app.map.OptionState;

import app.motion.LevelEntryAction;

import app.ui3.AdvancedOptions;
import app.ui3.AlphaDrawBlock;
import app.ui3.Palette;
import app.ui3.SectionModel;
import app.ui3.ActionHandler;
import app.ui3.SettingsComposeLambda;
import app.ui3.Widgets;

import campaign.MenuAction;
import campaign.ScriptStep;

import j2.f2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import t0.i1_2;
import t0.j2_2;

/**
 * Composable content lambdas of the menu screens; {@link #classId} selects which one runs.
 */
public final class MenuContentLambda implements g5.f_2 {
    /**
     * Read on every call to d. The values 0 to 7 pick the matching case. Any other value, negative
     * ones included, falls to the default branch, which casts the receiver to u.c_2.
     */
    public final int classId;

    public MenuContentLambda(int classId) {
        this.classId = classId;
    }

    /**
     * Only case 7 reads receiver, as a g5.e_2, and the default branch reads it as a u.c_2; the
     * other cases ignore it. composerArg must be a t0.f0_2 and flagsArg an Integer, or the casts
     * at the top of the case throw ClassCastException. A null flagsArg fails on unboxing. Every
     * case returns the same unit object.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object flagsArg) {
        // These are read once before the switch and shared. fantasy is compared with
        // Settings.getMode() in cases 3, 4 and 5. modifier starts the chains of cases 0, 2 and the
        // default. empty is the marker each composer.Q() result is tested against, and unit is the
        // return value.
        GameMode fantasy = GameMode.FANTASY;
        j1.m_2 modifier = j1.m_2.a;
        t0.d_2 empty = t0.k_2.a;
        r4.m_2 unit = r4.m_2.a;
        switch (classId) {
            case 0:
                {
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    // The second argument is false only when bit 0 of flags is clear and bit 4 is
                    // set. With flags 16, 16 & 0x11 is 16, so it is false. With 17 the result is
                    // 17, so true, and with 0 it is 0, so true. Cases 1 to 6 use the same test.
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        float inset = 20;
                        j1.p_2 clipped = n1.g_2.b(modifier, g0.e_2.a(inset));
                        // The inset 20 is used twice: it goes to g0.e_2.a for the value given to
                        // n1.g_2.b, and it is the first number passed to z.c_2.n, with 12 as the
                        // second. Case 2 builds the same chain with 18 for g0.e_2.a and with 16
                        // and 8.
                        j1.p_2 boxModifier = z.c_2.n(t.m_2.d(q1.y_2.d(3860996642L), clipped), inset, 12);
                        h2.n0_2 measurePolicy = z.o_2.d(j1.b_2.d, false);
                        // Long.hashCode folds the long composer.T into an int by XOR of its high
                        // and low 32 bits. That int is boxed and passed with j2.f_2.f below.
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        j1.p_2 materialized = j1.a_2.c(boxModifier, composer);
                        j2.z_2 constructor = j2.f_2.b;
                        // emit the layout node
                        composer.f0();
                        // composer.S picks the path. When it is true, composer.k receives the
                        // j2.f_2.b value; otherwise composer.p0 runs. The five setter calls after
                        // the if run on either path.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        // The t0.q_2 calls pass, in this order, measurePolicy, the locals from
                        // composer.l(), the boxed hash, the j2.f_2.g step and the materialized
                        // modifier. Cases 1, 2, 3 and 5 keep this order for every node they open.
                        t0.q_2.C(j2.f_2.e, measurePolicy, composer);
                        t0.q_2.C(j2.f_2.d, locals, composer);
                        t0.q_2.C(j2.f_2.f, Integer.valueOf(hashCode), composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, materialized, composer);
                        StatusBanner statusBanner = StatusBanner.INSTANCE;
                        // titleState may hold null. In that case an empty string is used, so
                        // Widgets.Label always gets a non-null text.
                        String value = (String) StatusBanner.titleState.getValue();
                        String text = value == null ? "" : value;
                        Widgets.Label(text, j5.a_2.D(18), q1.t_2.c, null, 0, composer, 432, 24);
                        // Matches the composer.f0 above. In this file every f0 is paired with one
                        // p(true) that comes after that node's children.
                        composer.p(true);
                    } else {
                        // When the flag test fails, no f0 is called and only composer.W runs, so
                        // p(true) runs only on the path that opened a node.
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    z.y_2 fillWidth = z.c_2.c;
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    boolean shouldCompose = (flags & 0x11) != 16;
                    f2 applier = composer.a_3;
                    if (composer.T(flags & 1, shouldCompose)) {
                        // The column's modifier wraps z.c_2.d in t.m_2.n with the value from
                        // t.m_2.m(composer) and true. Case 5 uses the same chain, and case 3 does
                        // not.
                        j1.p_2 scrollModifier = t.m_2.n(z.c_2.d, t.m_2.m(composer), true);
                        z.u_2 columnPolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        j1.p_2 materialized = j1.a_2.c(scrollModifier, composer);
                        j2.z_2 constructor = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        j2.e_2 setMeasurePolicy = j2.f_2.e;
                        t0.q_2.C(setMeasurePolicy, columnPolicy, composer);
                        j2.e_2 setLocals = j2.f_2.d;
                        t0.q_2.C(setLocals, locals, composer);
                        j2.e_2 setHash = j2.f_2.f;
                        t0.q_2.C(setHash, Integer.valueOf(hashCode), composer);
                        j2.d_2 applyHash = j2.f_2.g;
                        t0.q_2.y(composer, applyHash);
                        j2.e_2 setModifier = j2.f_2.c;
                        t0.q_2.C(setModifier, materialized, composer);
                        // The page header handler is MenuAction(8), built only when composer.Q()
                        // yields empty. Cases 3 and 5 do the same with MenuAction(23) and
                        // MenuAction(21).
                        Object backAction = composer.Q();
                        if (backAction == empty) {
                            backAction = new MenuAction(8);
                            composer.m0(backAction);
                        }
                        Widgets.PageHeader((g5.a_2) backAction, Strings.get("advanced"), null, composer, 6, 4);
                        String intro = Strings.get("adv_intro");
                        long introSize = j5.a_2.D(18);
                        long introColor = q1.t_2.b(0.6F, Palette.textColor);
                        j1.m_2 baseModifier = j1.m_2.a;
                        Widgets.Label(intro, introSize, introColor, z.c_2.n(baseModifier, 28, 6), 0, composer, 3120, 16);
                        float gap = 8;
                        j1.p_2 rowModifier = z.c_2.n(fillWidth, 20, gap);
                        // A second node is opened inside the column for the two buttons. It reuses
                        // the constructor and the setter values from the column. It is closed by
                        // the p(true) after the second button, before the section loop starts.
                        z.t0_2 rowPolicy = z.s0_2.a(z.i_2.g(10), j1.b_2.m, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        i1_2 rowLocals = composer.l();
                        j1.p_2 rowMaterialized = j1.a_2.c(rowModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(setMeasurePolicy, rowPolicy, composer);
                        t0.q_2.C(setLocals, rowLocals, composer);
                        t0.q_2.C(setHash, Integer.valueOf(rowHash), composer);
                        t0.q_2.y(composer, applyHash);
                        t0.q_2.C(setModifier, rowMaterialized, composer);
                        // One count decides both the value passed to r.f_2.a and resetEnabled.
                        // With 0 changes that value is 0.4 and the button is disabled. With 3
                        // changes it is 1.0 and the button is enabled.
                        int changedCount = AdvancedOptions.countChanged();
                        j2_2 resetAlpha = r.f_2.a(changedCount > 0 ? 1.0F : 0.4F, null, "reset", composer, 3072, 22);
                        String resetLabel = Strings.get("adv_reset");
                        j1.p_2 resetWeight = z.u0_2.a(1.0F);
                        // AlphaDrawBlock captures resetAlpha. It is rebuilt whenever this check
                        // reports a change or nothing is stored yet, so the layer always wraps the
                        // current alpha holder.
                        boolean alphaChanged = composer.f(resetAlpha);
                        Object layerBlock = composer.Q();
                        if (alphaChanged || layerBlock == empty) {
                            layerBlock = new AlphaDrawBlock(resetAlpha, 3);
                            composer.m0(layerBlock);
                        }
                        j1.p_2 resetModifier = q1.y_2.k(resetWeight, (g5.c_2) layerBlock);
                        float buttonHeight = 48;
                        long resetSize = j5.a_2.D(20);
                        boolean resetEnabled = changedCount > 0;
                        // MenuAction(9) is the reset click. The reset and all-random buttons share
                        // buttonHeight 48, a z.u0_2.a(1.0F) modifier and text size 20.
                        Object resetAction = composer.Q();
                        if (resetAction == empty) {
                            resetAction = new MenuAction(9);
                            composer.m0(resetAction);
                        }
                        Widgets.MenuButton(resetLabel, resetModifier, buttonHeight, resetSize, resetEnabled, 0L,
                                (g5.a_2) resetAction, composer, 1576320, 32);
                        String randomLabel = Strings.get("adv_all_random");
                        j1.p_2 randomModifier = z.u0_2.a(1.0F);
                        long randomSize = j5.a_2.D(20);
                        // MenuAction(10) is the all-random click. Like the reset handler, it is
                        // built only when composer.Q() yields empty at this spot.
                        Object randomAction = composer.Q();
                        if (randomAction == empty) {
                            randomAction = new MenuAction(10);
                            composer.m0(randomAction);
                        }
                        Widgets.MenuButton(randomLabel, randomModifier, buttonHeight, randomSize, false, 0L,
                                (g5.a_2) randomAction, composer, 1576320, 48);
                        composer.p(true);
                        // The section loop runs between c0(-764415188) and p(false). Inside that
                        // pair the number of children varies: one title and one card per section.
                        composer.c0(-764415188);
                        // Each title is Strings.get(section.name) upper-cased with Locale.ROOT, so
                        // the result does not follow device rules such as the Turkish dotted
                        // capital I. A card follows it, with a SettingsComposeLambda(0, section)
                        // given to d1.m_2.d under the key 55189309. An empty list adds no titles
                        // or cards, only the z.c_2.a call after the loop.
                        for (SectionModel section : (List<SectionModel>) AdvancedOptions.advancedOptions) {
                            List languages = Strings.languages;
                            String title = Strings.get(section.name).toUpperCase(Locale.ROOT);
                            Widgets.Label(title, j5.a_2.D(16), q1.t_2.b(0.5F, Palette.textColor),
                                    z.c_2.p(baseModifier, 32, 22, 0.0F, gap, 4), 0, composer, 3120, 16);
                            Widgets.SoftCard(Palette.cardColor, z.c_2.o(fillWidth, 16, 0.0F, 2), g0.e_2.a(30),
                                    d1.m_2.d(55189309, new SettingsComposeLambda(0, section), composer), composer, 3120, 0);
                        }
                        composer.p(false);
                        // Adds z.c_2.i(baseModifier, 40) after the last section, then closes the
                        // column opened at the top of the case.
                        z.c_2.a(z.c_2.i(baseModifier, 40), composer);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 2:
                {
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        // This case has the same node shape as case 0 with different numbers. The
                        // label is the fixed "sudden_death" string rather than StatusBanner state,
                        // and its color comes from q1.y_2.d with a constant instead of q1.t_2.c.
                        j1.p_2 clipped = n1.g_2.b(modifier, g0.e_2.a(18));
                        j1.p_2 boxModifier = z.c_2.n(t.m_2.d(q1.y_2.d(2568032529L), clipped), 16, 8);
                        h2.n0_2 measurePolicy = z.o_2.d(j1.b_2.d, false);
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        j1.p_2 materialized = j1.a_2.c(boxModifier, composer);
                        j2.z_2 constructor = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, measurePolicy, composer);
                        t0.q_2.C(j2.f_2.d, locals, composer);
                        t0.q_2.C(j2.f_2.f, Integer.valueOf(hashCode), composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, materialized, composer);
                        Widgets.Label(Strings.get("sudden_death"), j5.a_2.D(18), q1.y_2.d(4294957480L), null, 0, composer,
                                432, 24);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 3:
                {
                    z.y_2 fillWidth = z.c_2.c;
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        z.y_2 fillSize = z.c_2.d;
                        // Unlike cases 1 and 5, the column's modifier is z.c_2.d itself, with no
                        // t.m_2.n wrapper.
                        z.u_2 columnPolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        j1.p_2 materialized = j1.a_2.c(fillSize, composer);
                        j2.z_2 constructor = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, columnPolicy, composer);
                        t0.q_2.C(j2.f_2.d, locals, composer);
                        t0.q_2.C(j2.f_2.f, Integer.valueOf(hashCode), composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, materialized, composer);
                        Object backAction = composer.Q();
                        if (backAction == empty) {
                            backAction = new MenuAction(23);
                            composer.m0(backAction);
                        }
                        Widgets.PageHeader((g5.a_2) backAction, null, null, composer, 6, 6);
                        // z.v_2.a(1.0F) is placed before the entries and z.v_2.a(0.75F) after
                        // them. The two z.c_2.a calls differ only in that number.
                        z.c_2.a(z.v_2.a(1.0F), composer);
                        // isFantasy is read once and drives three choices below: the extra
                        // "fantasy_more" label and gap, which entries are listed, and the button
                        // color inside the loop.
                        boolean isFantasy = Settings.getMode() == fantasy;
                        if (isFantasy) {
                            // Both branches call c0 with their own constant and close it with
                            // p(false), even the branch that adds nothing. This keeps the c0 and
                            // p(false) pairing on either path.
                            composer.c0(1098944858);
                            Widgets.Label(Strings.get("fantasy_more"), j5.a_2.D(20), q1.t_2.b(0.7F, Palette.textColor),
                                    z.c_2.o(fillWidth, 44, 0.0F, 2), 3, composer, 3120, 0);
                            Widgets.Gap(24, composer, 6);
                            composer.p(false);
                        } else {
                            composer.c0(1099133214);
                            composer.p(false);
                        }
                        // entries holds r4.f_2 pairs whose d is the label text and whose e is the
                        // click handler. The loop reads them back in that order.
                        Iterable entries;
                        if (isFantasy) {
                            composer.c0(2113670801);
                            String skirmish = Strings.get("skirmish");
                            Object skirmishAction = composer.Q();
                            if (skirmishAction == empty) {
                                skirmishAction = new MenuAction(11);
                                composer.m0(skirmishAction);
                            }
                            r4.f_2 skirmishEntry = new r4.f_2(skirmish, (g5.a_2) skirmishAction);
                            String tutorial = Strings.get("tutorial");
                            Object tutorialAction = composer.Q();
                            if (tutorialAction == empty) {
                                tutorialAction = new MenuAction(12);
                                composer.m0(tutorialAction);
                            }
                            r4.f_2 tutorialEntry = new r4.f_2(tutorial, (g5.a_2) tutorialAction);
                            String campaign = Strings.get("campaign");
                            Object campaignAction = composer.Q();
                            if (campaignAction == empty) {
                                campaignAction = new MenuAction(13);
                                composer.m0(campaignAction);
                            }
                            r4.f_2 campaignEntry = new r4.f_2(campaign, (g5.a_2) campaignAction);
                            String calendar = Strings.get("calendar");
                            Object calendarAction = composer.Q();
                            if (calendarAction == empty) {
                                calendarAction = new MenuAction(14);
                                composer.m0(calendarAction);
                            }
                            // Fantasy mode lists four entries in this order: skirmish, tutorial,
                            // campaign and calendar, with MenuAction 11 to 14.
                            r4.f_2[] items = new r4.f_2[4];
                            items[0] = skirmishEntry;
                            items[1] = tutorialEntry;
                            items[2] = campaignEntry;
                            items[3] = new r4.f_2(calendar, (g5.a_2) calendarAction);
                            entries = s4.k_2.b0(items);
                            composer.p(false);
                        } else {
                            composer.c0(2113679730);
                            String skirmish = Strings.get("skirmish");
                            Object skirmishAction = composer.Q();
                            if (skirmishAction == empty) {
                                skirmishAction = new MenuAction(15);
                                composer.m0(skirmishAction);
                            }
                            r4.f_2 skirmishEntry = new r4.f_2(skirmish, (g5.a_2) skirmishAction);
                            String campaign = Strings.get("campaign");
                            Object campaignAction = composer.Q();
                            if (campaignAction == empty) {
                                campaignAction = new MenuAction(16);
                                composer.m0(campaignAction);
                            }
                            r4.f_2 campaignEntry = new r4.f_2(campaign, (g5.a_2) campaignAction);
                            String editor = Strings.get("editor");
                            Object editorAction = composer.Q();
                            if (editorAction == empty) {
                                editorAction = new MenuAction(17);
                                composer.m0(editorAction);
                            }
                            r4.f_2 editorEntry = new r4.f_2(editor, (g5.a_2) editorAction);
                            String userLevels = Strings.get("user_levels");
                            Object userLevelsAction = composer.Q();
                            if (userLevelsAction == empty) {
                                userLevelsAction = new MenuAction(18);
                                composer.m0(userLevelsAction);
                            }
                            r4.f_2 userLevelsEntry = new r4.f_2(userLevels, (g5.a_2) userLevelsAction);
                            String calendar = Strings.get("calendar");
                            Object calendarAction = composer.Q();
                            if (calendarAction == empty) {
                                calendarAction = new MenuAction(19);
                                composer.m0(calendarAction);
                            }
                            // Other modes list five entries: skirmish, campaign, editor, user
                            // levels and calendar, with MenuAction 15 to 19. These ids never
                            // overlap the fantasy ones.
                            r4.f_2[] items = new r4.f_2[5];
                            items[0] = skirmishEntry;
                            items[1] = campaignEntry;
                            items[2] = editorEntry;
                            items[3] = userLevelsEntry;
                            items[4] = new r4.f_2(calendar, (g5.a_2) calendarAction);
                            entries = s4.k_2.b0(items);
                            composer.p(false);
                        }
                        // The entry loop is bracketed by c0(2113693394) and p(false), like the
                        // section loop of case 1.
                        composer.c0(2113693394);
                        int index = 0;
                        for (Object item : entries) {
                            // nextIndex is taken before the guard and stored back at the end.
                            // index is therefore 0 for the first entry and 2 for the third, up to
                            // 3 in fantasy mode or 4 otherwise.
                            int nextIndex = index + 1;
                            // index overflow guard
                            if (index < 0) {
                                m4.a_2.W();
                                throw null;
                            }
                            r4.f_2 entry = (r4.f_2) item;
                            String label = (String) entry.d;
                            g5.a_2 onClick = (g5.a_2) entry.e;
                            // Each entry gets its own r.c_2 from r.d_2.a(0.0F), with a starting
                            // value of 0. It is made only when composer.Q() yields empty at this
                            // spot in the loop.
                            Object animatable = composer.Q();
                            if (animatable == empty) {
                                animatable = r.d_2.a(0.0F);
                                composer.m0(animatable);
                            }
                            r.c_2 progress = (r.c_2) animatable;
                            // The | operator, unlike ||, runs both composer.h(progress) and
                            // composer.d(index) on every pass, even when the first is true. A
                            // change in either rebuilds the LevelEntryAction.
                            boolean effectChanged = composer.h(progress) | composer.d(index);
                            Object effect = composer.Q();
                            if (effectChanged || effect == empty) {
                                // LevelEntryAction receives progress, the entry's index, null and
                                // 1. For campaign in the fantasy list, index is 2. The result is
                                // handed to t0.q_2.e together with unit.
                                effect = new LevelEntryAction(progress, index, null, 1);
                                composer.m0(effect);
                            }
                            t0.q_2.e((g5.e_2) effect, unit, composer);
                            j1.p_2 buttonModifier = z.c_2.n(fillWidth, 40, 7);
                            // The block that q1.y_2.k attaches to the button modifier uses the
                            // same two checks in the same order. It is an ActionFunction built
                            // from progress, index and 4.
                            boolean layerChanged = composer.h(progress) | composer.d(index);
                            Object layerBlock = composer.Q();
                            if (layerChanged || layerBlock == empty) {
                                layerBlock = new ActionFunction(progress, index, 4);
                                composer.m0(layerBlock);
                            }
                            Widgets.MenuButton(label, q1.y_2.k(buttonModifier, (g5.c_2) layerBlock), 0.0F, 0L, false,
                                    isFantasy ? q1.y_2.d(4293451716L) : q1.t_2.f, onClick, composer, 0, 28);
                            index = nextIndex;
                        }
                        composer.p(false);
                        // Closes the column after the z.v_2.a(0.75F) item. This case opens exactly
                        // one node.
                        z.c_2.a(z.v_2.a(0.75F), composer);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 4:
                {
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    // This case calls no f0, so it ends without p(true). Its rows are emitted
                    // directly in sequence.
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        String sizeTitle = Strings.get("level_size");
                        t0.b1_2 size = Settings.skSize;
                        // The label key is the prefix plus the raw value: size.h() = 3 gives
                        // Strings.get("size3"). The diff, seat, level and pick labels are built
                        // the same way.
                        String sizeLabel = Strings.get("size" + size.h());
                        int sizeValue = size.h();
                        Object onSize = composer.Q();
                        if (onSize == empty) {
                            onSize = new ActionHandler(6);
                            composer.m0(onSize);
                        }
                        // This slider gets 5 and the raw value. The colors slider below gets 3 and
                        // a value shifted by 2.
                        Widgets.SliderRow(sizeTitle, sizeLabel, 5, sizeValue, (g5.c_2) onSize, composer, 24960);
                        float gap = 14;
                        Widgets.Gap(gap, composer, 6);
                        // pickOnMap is true only in fantasy mode with fantasyPick at 2. It decides
                        // the seat note key and whether the seat_on_map text is added to the draws
                        // label.
                        boolean pickOnMap = Settings.getMode() == fantasy && Settings.fantasyPick.h() == 2;
                        j1.p_2 noteModifier = z.c_2.o(z.c_2.c, 6, 0.0F, 2);
                        // Settings.advDifficulty is the value behind the advanced_difficulty row
                        // of case 6. When true, separate AI and seat sliders are shown. When
                        // false, a single difficulty slider is shown with its draw weights.
                        boolean advanced = (Boolean) Settings.advDifficulty.getValue();
                        String seatOnMap = "seat_on_map";
                        if (advanced) {
                            composer.c0(-2115011270);
                            String aiTitle = Strings.get("difficulty_ai");
                            t0.b1_2 ai = Settings.skAi;
                            String aiLabel = Strings.get("diff" + ai.h());
                            int aiValue = ai.h();
                            Object onAi = composer.Q();
                            if (onAi == empty) {
                                onAi = new ActionHandler(7);
                                composer.m0(onAi);
                            }
                            Widgets.SliderRow(aiTitle, aiLabel, 5, aiValue, (g5.c_2) onAi, composer, 24960);
                            Widgets.Gap(gap, composer, 6);
                            // The seat slider and its note appear only when not AI-only. The else
                            // branch still calls c0 and p(false).
                            if (!Settings.getSkAiOnly()) {
                                composer.c0(-2114715840);
                                String seatTitle = Strings.get("seat_difficulty");
                                t0.b1_2 seat = Settings.skSeat;
                                String seatLabel = Strings.get("seat" + seat.h());
                                int seatValue = seat.h();
                                Object onSeat = composer.Q();
                                if (onSeat == empty) {
                                    onSeat = new ActionHandler(8);
                                    composer.m0(onSeat);
                                }
                                Widgets.SliderRow(seatTitle, seatLabel, 5, seatValue, (g5.c_2) onSeat, composer, 24960);
                                // When pickOnMap is false, or the seat is at 3 or more, the key
                                // comes from MathAndUtil.appendInt("seat_d", value). When
                                // pickOnMap is true and the seat is below 3, the fixed
                                // "seat_on_map" key is used.
                                Widgets.Label(Strings.get(!pickOnMap || seat.h() >= 3 ? MathAndUtil.appendInt("seat_d", seat.h())
                                        : seatOnMap), j5.a_2.D(16), q1.t_2.b(0.6F, Palette.textColor), noteModifier, 0,
                                        composer, 3120, 16);
                                Widgets.Gap(gap, composer, 6);
                                composer.p(false);
                            } else {
                                composer.c0(-2114384295);
                                composer.p(false);
                            }
                            // Closes the c0(-2115011270) group opened for the advanced branch.
                            composer.p(false);
                        } else {
                            composer.c0(-2114335625);
                            String levelTitle = Strings.get("difficulty");
                            t0.b1_2 level = Settings.skLevel;
                            String levelLabel = Strings.get("level" + level.h());
                            int levelValue = level.h();
                            Object onLevel = composer.Q();
                            if (onLevel == empty) {
                                onLevel = new ActionHandler(9);
                                composer.m0(onLevel);
                            }
                            Widgets.SliderRow(levelTitle, levelLabel, 5, levelValue, (g5.c_2) onLevel, composer, 24960);
                            // The index into WeightTables.weightTables is the result of m1.f_2.s
                            // with level.h(), 0 and 4. That result must fall within the array.
                            Iterable weights = WeightTables.weightTables[m1.f_2.s(level.h(), 0, 4)];
                            String draws;
                            // When AI-only, the draws text lists only each pair's d value, as a
                            // float, and uses formatter ActionHandler(10). Otherwise the pairs
                            // themselves go to s4.l_2.r0 with ActionHandler(11). Both calls pass
                            // the separator " · " and 30.
                            if (Settings.getSkAiOnly()) {
                                composer.c0(-2146401671);
                                ArrayList list = new ArrayList<>(s4.m_2.d0(weights));
                                // Each pair.d must be a Number. Its floatValue is boxed into a
                                // Float before the list is passed to s4.l_2.k0.
                                for (r4.f_2 pair : (Iterable<r4.f_2>) weights) {
                                    list.add(Float.valueOf(((Number) pair.d).floatValue()));
                                }
                                List valueList = s4.l_2.k0(list);
                                Object formatter = composer.Q();
                                if (formatter == empty) {
                                    formatter = new ActionHandler(10);
                                    composer.m0(formatter);
                                }
                                draws = s4.l_2.r0(valueList, " \u00b7 ", null, null, (g5.c_2) formatter, 30);
                                composer.p(false);
                            } else {
                                composer.c0(-2146398943);
                                Object formatter = composer.Q();
                                if (formatter == empty) {
                                    formatter = new ActionHandler(11);
                                    composer.m0(formatter);
                                }
                                draws = s4.l_2.r0(weights, " \u00b7 ", null, null, (g5.c_2) formatter, 30);
                                composer.p(false);
                            }
                            // FormatUtils.format puts the draws text into the "level_draws"
                            // string. A space and the seat_on_map text are added only when
                            // pickOnMap is true and the game is not AI-only.
                            Widgets.Label(FormatUtils.format(Strings.get("level_draws"), draws)
                                    + (pickOnMap && !Settings.getSkAiOnly() ? " ".concat(Strings.get("seat_on_map")) : ""),
                                    j5.a_2.D(16), q1.t_2.b(0.6F, Palette.textColor), noteModifier, 0, composer, 3120, 16);
                            Widgets.Gap(gap, composer, 6);
                            composer.p(false);
                        }
                        String colorsTitle = Strings.get("colors");
                        t0.b1_2 colors = Settings.skColors;
                        // The colors slider is offset by 2. With colors.h() = 4, the label shows
                        // "4" and the slider gets 2, next to the 3 passed with it. The label is
                        // the number itself, not a Strings key.
                        String colorsLabel = String.valueOf(colors.h());
                        int colorsValue = colors.h() - 2;
                        Object onColors = composer.Q();
                        if (onColors == empty) {
                            onColors = new ActionHandler(12);
                            composer.m0(onColors);
                        }
                        Widgets.SliderRow(colorsTitle, colorsLabel, 3, colorsValue, (g5.c_2) onColors, composer, 24960);
                        Widgets.Gap(30, composer, 6);
                        // isFantasy is read again here, after the difficulty rows. It gates both
                        // the theme rows and the people slider.
                        boolean isFantasy = Settings.getMode() == fantasy;
                        if (!isFantasy) {
                            composer.c0(-2124678278);
                            // Theme rows appear only outside fantasy mode: one for MOUNTAINS and
                            // one for ZEN, each paired with its localized label.
                            r4.f_2[] themes = new r4.f_2[2];
                            String mountains = Strings.get("mountains");
                            themes[0] = new r4.f_2(MapTheme.MOUNTAINS, mountains);
                            String zen = Strings.get("zen");
                            themes[1] = new r4.f_2(MapTheme.ZEN, zen);
                            for (r4.f_2 pair : (List<r4.f_2>) s4.k_2.b0(themes)) {
                                MapTheme theme = (MapTheme) pair.d;
                                String themeLabel = (String) pair.e;
                                OptionState state = (OptionState) Settings.getSkRules().get(theme);
                                // A theme with no entry in getSkRules is given OFF, so the row and
                                // the handler never receive null.
                                if (state == null) {
                                    state = OptionState.OFF;
                                }
                                // ResultTask(6, theme, state) takes both values, so it is rebuilt
                                // when either ordinal check reports a change. The | operator keeps
                                // both checks running on every pass.
                                boolean ruleChanged = composer.d(theme.ordinal()) | composer.d(state.ordinal());
                                Object onToggle = composer.Q();
                                if (ruleChanged || onToggle == empty) {
                                    onToggle = new ResultTask(6, theme, state);
                                    composer.m0(onToggle);
                                }
                                Widgets.TriStateRow(themeLabel, state, (g5.a_2) onToggle, composer, 0);
                            }
                            composer.p(false);
                        } else {
                            composer.c0(-2112780231);
                            composer.p(false);
                        }
                        // The people slider needs fantasy mode and must not be AI-only.
                        // fantasyPick is the same value that sets pickOnMap above, so setting it
                        // to 2 changes the seat note and the draws text.
                        if (isFantasy && !Settings.getSkAiOnly()) {
                            composer.c0(-2112725454);
                            String peopleTitle = Strings.get("your_people");
                            t0.b1_2 pick = Settings.fantasyPick;
                            String pickLabel = Strings.get("pick" + pick.h());
                            int pickValue = pick.h();
                            Object onPick = composer.Q();
                            if (onPick == empty) {
                                onPick = new ActionHandler(13);
                                composer.m0(onPick);
                            }
                            Widgets.SliderRow(peopleTitle, pickLabel, 3, pickValue, (g5.c_2) onPick, composer, 24960);
                            Widgets.Gap(gap, composer, 6);
                            composer.p(false);
                        } else {
                            composer.c0(-2112534215);
                            composer.p(false);
                        }
                        // The AI-only toggle is the last row whenever this case composes. Its
                        // value is the same Settings.getSkAiOnly() read by the seat, draws and
                        // people checks above.
                        String aiOnlyLabel = Strings.get("ai_only");
                        boolean aiOnly = Settings.getSkAiOnly();
                        Object onAiOnly = composer.Q();
                        if (onAiOnly == empty) {
                            onAiOnly = new ActionHandler(14);
                            composer.m0(onAiOnly);
                        }
                        Widgets.ToggleRow(aiOnlyLabel, aiOnly, (g5.c_2) onAiOnly, composer, 384);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 5:
                {
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        j1.p_2 scrollModifier = t.m_2.n(z.c_2.d, t.m_2.m(composer), true);
                        z.u_2 columnPolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        j1.p_2 materialized = j1.a_2.c(scrollModifier, composer);
                        j2.z_2 constructor = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, columnPolicy, composer);
                        t0.q_2.C(j2.f_2.d, locals, composer);
                        t0.q_2.C(j2.f_2.f, Integer.valueOf(hashCode), composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, materialized, composer);
                        Object backAction = composer.Q();
                        if (backAction == empty) {
                            backAction = new MenuAction(21);
                            composer.m0(backAction);
                        }
                        // PageHeader gets MenuAction(21), a null title, Widgets.rulesHeaderExtra,
                        // 390 and 2. Case 3 passes null for that third argument.
                        Widgets.PageHeader((g5.a_2) backAction, null, Widgets.rulesHeaderExtra, composer, 390, 2);
                        Widgets.Gap(36, composer, 6);
                        long cardColor = Palette.cardColor;
                        z.y_2 fillWidth = z.c_2.c;
                        // The card content is Widgets.rulesContent. Null is passed where case 1
                        // passes a g0.e_2.a(30) value.
                        Widgets.SoftCard(cardColor, z.c_2.o(fillWidth, 16, 0.0F, 2), null, Widgets.rulesContent, composer,
                                3120, 4);
                        Widgets.Gap(18, composer, 6);
                        // Fantasy mode shows the fantasy_rules_note label instead of the advanced
                        // button. MenuAction(22) is requested from composer.Q() only on the
                        // non-fantasy path.
                        if (Settings.getMode() == fantasy) {
                            composer.c0(-1235464736);
                            Widgets.Label(Strings.get("fantasy_rules_note"), j5.a_2.D(18), q1.t_2.b(0.65F, Palette.textColor),
                                    z.c_2.o(fillWidth, 28, 0.0F, 2), 0, composer, 3120, 16);
                            composer.p(false);
                        } else {
                            composer.c0(-1235314944);
                            Object advancedAction = composer.Q();
                            if (advancedAction == empty) {
                                advancedAction = new MenuAction(22);
                                composer.m0(advancedAction);
                            }
                            AdvancedOptions.AdvancedButton((g5.a_2) advancedAction, composer, 6);
                            composer.p(false);
                        }
                        Widgets.Gap(40, composer, 6);
                        // Closes the column after the 40 gap, matching the f0 at the top of the
                        // case.
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 6:
                {
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    // This case is a flat list of toggle rows and opens no node. Each row reads
                    // its current value and pairs it with a handler that is built only when
                    // composer.Q() yields empty.
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        String sendHalfLabel = Strings.get("send_half");
                        boolean sendHalf = (Boolean) Settings.sendHalf.getValue();
                        Object onSendHalf = composer.Q();
                        if (onSendHalf == empty) {
                            // The first four toggles use ScriptStep handlers 26 to 29. The later
                            // rows use ActionHandler 0 to 4. Each row has its own id.
                            onSendHalf = new ScriptStep(26);
                            composer.m0(onSendHalf);
                        }
                        // 384 is passed to every ToggleRow call in this file, here and in case 4.
                        Widgets.ToggleRow(sendHalfLabel, sendHalf, (g5.c_2) onSendHalf, composer, 384);
                        String adaptiveLabel = Strings.get("adaptive");
                        boolean adaptive = (Boolean) Settings.adaptive.getValue();
                        Object onAdaptive = composer.Q();
                        if (onAdaptive == empty) {
                            onAdaptive = new ScriptStep(27);
                            composer.m0(onAdaptive);
                        }
                        Widgets.ToggleRow(adaptiveLabel, adaptive, (g5.c_2) onAdaptive, composer, 384);
                        String advancedLabel = Strings.get("advanced_difficulty");
                        boolean advancedDifficulty = (Boolean) Settings.advDifficulty.getValue();
                        Object onAdvanced = composer.Q();
                        if (onAdvanced == empty) {
                            onAdvanced = new ScriptStep(28);
                            composer.m0(onAdvanced);
                        }
                        Widgets.ToggleRow(advancedLabel, advancedDifficulty, (g5.c_2) onAdvanced, composer, 384);
                        String scatterLabel = Strings.get("scatter_setting");
                        boolean scatter = (Boolean) Settings.scatter.getValue();
                        Object onScatter = composer.Q();
                        if (onScatter == empty) {
                            onScatter = new ScriptStep(29);
                            composer.m0(onScatter);
                        }
                        Widgets.ToggleRow(scatterLabel, scatter, (g5.c_2) onScatter, composer, 384);
                        String supplyLabel = Strings.get("supply_setting");
                        boolean supplyLines = (Boolean) Settings.supplyLines.getValue();
                        Object onSupply = composer.Q();
                        if (onSupply == empty) {
                            onSupply = new ActionHandler(0);
                            composer.m0(onSupply);
                        }
                        Widgets.ToggleRow(supplyLabel, supplyLines, (g5.c_2) onSupply, composer, 384);
                        String spectateLabel = Strings.get("spectate_setting");
                        boolean spectate = (Boolean) Settings.spectate.getValue();
                        Object onSpectate = composer.Q();
                        if (onSpectate == empty) {
                            onSpectate = new ActionHandler(1);
                            composer.m0(onSpectate);
                        }
                        Widgets.ToggleRow(spectateLabel, spectate, (g5.c_2) onSpectate, composer, 384);
                        String lockLabel = Strings.get("lock_button");
                        boolean lockButton = (Boolean) Settings.lockButton.getValue();
                        Object onLock = composer.Q();
                        if (onLock == empty) {
                            onLock = new ActionHandler(2);
                            composer.m0(onLock);
                        }
                        Widgets.ToggleRow(lockLabel, lockButton, (g5.c_2) onLock, composer, 384);
                        String velocityLabel = Strings.get("velocity");
                        // The velocity and vibration values come from Settings getters. The rows
                        // above read getValue() on Settings fields and cast the result to Boolean.
                        boolean velocitySlider = Settings.getVelocitySlider();
                        Object onVelocity = composer.Q();
                        if (onVelocity == empty) {
                            onVelocity = new ActionHandler(3);
                            composer.m0(onVelocity);
                        }
                        Widgets.ToggleRow(velocityLabel, velocitySlider, (g5.c_2) onVelocity, composer, 384);
                        // Only the vibration row sits inside c0(620163869) and p(false). The other
                        // rows of this case are emitted outside any group.
                        composer.c0(620163869);
                        String vibrationLabel = Strings.get("vibration");
                        boolean haptics = Settings.getHaptics();
                        Object onVibration = composer.Q();
                        if (onVibration == empty) {
                            onVibration = new ActionHandler(4);
                            composer.m0(onVibration);
                        }
                        Widgets.ToggleRow(vibrationLabel, haptics, (g5.c_2) onVibration, composer, 384);
                        composer.p(false);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 7:
                {
                    g5.e_2 content = (g5.e_2) receiver;
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    // When bits 1 and 2 are both clear, one of them is set from
                    // composer.h(content): false gives 2 and true gives 4. Flags that already
                    // carry either bit are left alone.
                    if ((flags & 6) == 0) {
                        flags |= !composer.h(content) ? 2 : 4;
                    }
                    // This test uses mask 0x13 and 18. Flags 18 gives 18, so false and W runs.
                    // Flags 2, after the step above, gives 2, so true. Flags 19 gives 19, also
                    // true.
                    if (composer.T(flags & 1, (flags & 0x13) != 18)) {
                        // Only bits 1 to 3 are forwarded: flags 6 stays 6, and flags 19 becomes 2.
                        content.e(composer, flags & 0xe);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    u.c_2 scope = (u.c_2) receiver;
                    t0.f0_2 composer = (t0.f0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    // This uses the same bit setup as case 7, but the check is composer.f(scope)
                    // rather than composer.h.
                    if ((flags & 6) == 0) {
                        flags |= !composer.f(scope) ? 2 : 4;
                    }
                    if (composer.T(flags & 1, (flags & 0x13) != 18)) {
                        // The chain starts from modifier, applies z.c_2.o with 0.0F and u.e_2.l,
                        // joins z.c_2.c through .c, and then applies z.c_2.i with u.e_2.k. scope.c
                        // and this chain go to t.m_2.d.
                        j1.p_2 lineModifier = z.c_2.i(z.c_2.o(modifier, 0.0F, u.e_2.l, 1).c(z.c_2.c), u.e_2.k);
                        z.o_2.a(t.m_2.d(scope.c, lineModifier), composer, 0);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}

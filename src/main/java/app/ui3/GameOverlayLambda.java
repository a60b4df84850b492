/*
 * Draws the end-of-battle overlay and two smaller composable bodies behind a single two-argument
 * callback, picking the body by the variant set in whichever constructor built the instance.
 * Variant 0 renders the result screen: a title chosen from the game state, an optional winner row,
 * the node's follow-up actions and message, time and capture statistics, next or campaign buttons
 * that depend on the kind of screen config, then a menu/restart row and a conditional continue
 * button. Variant 1 hands the same five values to HudKt.StatusPanel. Variant 2 lays out a box
 * holding a d1.g_2 and an o0.c_2 item row. The five Object fields are shared storage whose meaning
 * changes with the variant, so each case casts them back to the types its constructor received.
 */
package app.ui3;

import app.compose.CountState;
import app.compose.EmptyState;
import app.compose.FormatUtils;
import app.compose.IntState;
import app.compose.ItemConfig;
import app.compose.LevelState;
import app.compose.ScreensKt;
import app.compose.Settings;
import app.compose.Strings;
import app.compose.TextState;
import campaign.Campaigns;
import campaign.PendingAction;
import campaign.LocalizedText;
import campaign.NodeDefinition;
import campaign.StateProvider;
import java.util.Iterator;
import java.util.List;
import app.map.BattleState;
import app.map.GameState;
import app.map.MapGenerator;
import app.map.PeopleKey;
import app.map.Race;

/**
 * Every call to e returns r4.m_2.a whatever the variant; the first argument is always cast to
 * t0.f0_2 and the second to Integer.
 */
public final class GameOverlayLambda implements g5.e_2 {
    // Selects which composable body this lambda runs.
    public final int variant;
    /**
     * Holds the ItemConfig in variants 0 and 1 and the d1.g_2 in variant 2.
     */
    public final Object config;
    /**
     * Holds the GameState in variants 0 and 1 and the j1.p_2 modifier in variant 2.
     */
    public final Object result;
    /**
     * Holds the BattleState in variants 0 and 1 and the t0.v0_2 state in variant 2.
     */
    public final Object battle;
    public final g5.a_2 onContinue;
    /**
     * Restart callback in variants 0 and 1 but the o0.c_2 item row in variant 2, which is why it
     * is typed as Object.
     */
    public final Object onRestart;

    /**
     * Builds variant 1; the trailing int is not read.
     */
    public GameOverlayLambda(ItemConfig forest, GameState gameState, BattleState battleState, g5.a_2 onContinue, g5.a_2 onRestart, int ignored) {
        this.variant = 1;
        this.config = forest;
        this.result = gameState;
        this.battle = battleState;
        this.onContinue = onContinue;
        this.onRestart = onRestart;
    }

    @Override
    public final Object e(Object o, Object o1) {
        int variant = this.variant;
        // Compared with composer.Q() results; a match means nothing has been stored in that slot
        // yet, so a value is created and saved with m0.
        t0.d_2 empty = t0.k_2.a;
        // The value every branch of e returns.
        r4.m_2 unit = r4.m_2.a;
        Object onRestart = this.onRestart;
        Object config = this.config;
        Object battle = this.battle;
        Object result = this.result;
        switch (variant) {
            case 0:
                {
                    GameState gameState = (GameState) result;
                    BattleState battleState = (BattleState) battle;
                    ItemConfig forest = (ItemConfig) config;
                    g5.a_2 action2 = (g5.a_2) onRestart;
                    t0.f0_2 composer = (t0.f0_2) o;
                    int intValue = (Integer) o1;
                    // changed is false only when the low two bits are exactly 2, e.g. 2 gives
                    // false while 0 or 3 give true; T combines it with bit 0 to decide whether the
                    // body runs or W skips it.
                    boolean changed = (intValue & 3) != 2;
                    int force = intValue & 1;
                    j2.f2 keys = composer.a_3;
                    if (composer.T(force, changed)) {
                        int ordinal = gameState.ordinal();
                        // Ordinal 1 maps to victory, 2 to defeat, and any other ordinal to
                        // finished.
                        String str = ordinal != 1 ? ordinal != 2 ? Strings.get("finished") : Strings.get("defeat")
                                : Strings.get("victory");
                        long titleSize = j5.a_2.D(44);
                        z.y_2 modifierSet = z.c_2.c;
                        GameScreensKt.StyledText(str, titleSize, 0L, modifierSet, 3, composer, 3120, 4);
                        int winnerId = battleState.winnerId;
                        j1.m_2 modifierCompanion = j1.m_2.a;
                        GameState gameState2 = GameState.WON;
                        // The winner row needs a non-negative winner id and is skipped for a WON
                        // game, so a negative id or a player win shows no row.
                        if (winnerId >= 0 && gameState != gameState2) {
                            // Each branch opens a group with its own constant key and closes it
                            // with p(false), keeping the slots of the two arms apart.
                            composer.c0(540991498);
                            j1.p_2 padded = z.c_2.p(modifierSet, 0.0F, 6, 0.0F, 0.0F, 13);
                            z.t0_2 rowPolicy = z.s0_2.a(z.i_2.c, j1.b_2.n, composer, 54);
                            // From here to the C calls a row node is created or reused: f0 begins
                            // it, S selects k with the constructor when inserting and p0
                            // otherwise, then policy, locals, hash and modifier are written in
                            // that order; p(true) later closes it.
                            int hashCode = Long.hashCode(composer.T);
                            t0.i1_2 locals = composer.l();
                            j1.p_2 materialized = j1.a_2.c(padded, composer);
                            j2.g_2.a.getClass();
                            j2.z_2 constructor = j2.f_2.b;
                            composer.f0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.p0();
                            }
                            t0.q_2.C(j2.f_2.e, rowPolicy, composer);
                            t0.q_2.C(j2.f_2.d, locals, composer);
                            Integer integer = hashCode;
                            t0.q_2.C(j2.f_2.f, integer, composer);
                            t0.q_2.y(composer, j2.f_2.g);
                            t0.q_2.C(j2.f_2.c, materialized, composer);
                            GameScreensKt.StyledText(Strings.get("winner").concat(":"), j5.a_2.D(20),
                                    q1.t_2.b(0.6F, Palette.foreground), null, 0, composer, 48, 24);
                            z.c_2.a(z.c_2.w(modifierCompanion, 10), composer);
                            j1.p_2 swatchShape = n1.g_2.b(z.c_2.r(modifierCompanion, 18), g0.e_2.a);
                            // The swatch color comes from MapGenerator.getColor for the winner id,
                            // clipped to the shape built just above.
                            z.o_2.a(t.m_2.d(q1.y_2.c(MapGenerator.getColor(battleState.winnerId)), swatchShape), composer, 0);
                            PeopleKey peopleKey = battleState.definition.getRaceTrait(battleState.winnerId);
                            // Without a race trait only the swatch is shown; with one, a spacer
                            // and the person's name follow it.
                            if (peopleKey == null) {
                                composer.c0(-899450742);
                            } else {
                                composer.c0(-899450741);
                                z.c_2.a(z.c_2.w(modifierCompanion, 8), composer);
                                GameScreensKt.StyledText(GameScreensKt.personName(peopleKey), j5.a_2.D(20), 0L, null, 0,
                                        composer, 48, 28);
                            }
                            // Closes the trait group, then the row node, then the outer winner
                            // group, matching the three opens above.
                            composer.p(false);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.c0(541481608);
                            composer.p(false);
                        }
                        // A null action skips both the action buttons and the message.
                        NodeDefinition node = forest.action;
                        if (node == null) {
                            composer.c0(541630376);
                            composer.p(false);
                        } else {
                            composer.c0(541630377);
                            List list;
                            // On a win the entry at index maxTurns of node.effects is used,
                            // falling back to node.cost when that lookup gives null; on any other
                            // outcome the list is built from node.trigger.
                            if (gameState == gameState2) {
                                List effects = node.effects;
                                list = (List) s4.l_2.o0(battleState.maxTurns, effects);
                                if (list == null) {
                                    list = node.cost;
                                }
                            } else {
                                list = m4.a_2.E(node.trigger);
                            }
                            composer.c0(1541496881);
                            // The cast treats every element as a PendingAction; each one gets a
                            // 10-unit spacer above its button.
                            for (PendingAction activable : (List<PendingAction>) list) {
                                GameScreensKt.Spacer(10, composer, 6);
                                // The flag is true when the third component of the actor is the
                                // same Race as node.shape.race.
                                HudKt.ActionButton(activable, (Race) activable.actor.third == node.shape.race, true, 56,
                                        composer, 3456, 0);
                            }
                            composer.p(false);
                            String str3;
                            // A message appears only when no actions were listed: try_again after
                            // a non-win, or after a win the text of the tag at index maxTurns, or
                            // nothing when that tag is absent.
                            if (list.isEmpty()) {
                                if (gameState != gameState2) {
                                    str3 = Strings.get("try_again");
                                } else {
                                    List tags = node.tags;
                                    LocalizedText displayText = (LocalizedText) s4.l_2.o0(battleState.maxTurns, tags);
                                    if (displayText == null) {
                                        displayText = null;
                                    }
                                    if (displayText != null) {
                                        str3 = displayText.getText();
                                    } else {
                                        str3 = null;
                                    }
                                }
                            } else {
                                str3 = null;
                            }
                            if (str3 != null) {
                                composer.c0(1974397769);
                                GameScreensKt.Spacer(10, composer, 6);
                                GameScreensKt.StyledText(str3, j5.a_2.D(19), q1.t_2.b(0.8F, Palette.foreground), z.c_2.c,
                                        3, composer, 3120, 0);
                                composer.p(false);
                            } else {
                                composer.c0(1974543841);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        GameScreensKt.Spacer(14, composer, 6);
                        // Truncates elapsedTime to an int; e.g. 125 formats as 2:05, the remainder
                        // padded to two digits.
                        int i2 = (int) battleState.elapsedTime;
                        // When the source is shadowed only the time row is shown; otherwise the
                        // capture count and peak count follow it.
                        if (!forest.source.shadowed) {
                            composer.c0(542435602);
                            HudKt.TwoLineLabel(Strings.get("time"), FormatUtils.format("%d:%02d", i2 / 60, i2 % 60), composer, 0);
                            HudKt.TwoLineLabel(Strings.get("captured"), String.valueOf(battleState.capitalCaptures), composer, 0);
                            HudKt.TwoLineLabel(Strings.get("peak"), String.valueOf(battleState.capitalCount), composer, 0);
                            composer.p(false);
                        } else {
                            composer.c0(1541525461);
                            HudKt.TwoLineLabel(Strings.get("time"), FormatUtils.format("%d:%02d", i2 / 60, i2 % 60), composer, 0);
                            composer.p(false);
                        }
                        GameScreensKt.Spacer(22, composer, 6);
                        ScreensKt screensKt = forest.kind;
                        // Each next button below appears only after a win and depends on the type
                        // of the screen; for LevelState the level must also be below 120.
                        if (gameState == gameState2 && (screensKt instanceof LevelState && ((LevelState) screensKt).level < 120)) {
                            composer.c0(542862813);
                            String label = Strings.get("next");
                            z.y_2 buttonModifier = z.c_2.c;
                            float height = 62;
                            long fontSize = j5.a_2.D(28);
                            long color = q1.y_2.d(4292339912L);
                            // The click handler is rebuilt only when screensKt differs from the
                            // last value seen or the slot is still empty; otherwise the stored
                            // NavigationAction is reused.
                            boolean keyChanged = composer.h(screensKt);
                            Object remembered = composer.Q();
                            if (keyChanged || remembered == empty) {
                                // The second argument 0 sets this level-based navigation apart
                                // from the 1 and 2 used by the IntState and CountState buttons.
                                remembered = new NavigationAction(screensKt, 0);
                                composer.m0(remembered);
                            }
                            GameScreensKt.ActionButton(label, buttonModifier, height, fontSize, false, color,
                                    (g5.a_2) remembered, composer, 200112, 16);
                            GameScreensKt.Spacer(12, composer, 6);
                            composer.p(false);
                        } else {
                            composer.c0(543088648);
                            composer.p(false);
                        }
                        if (gameState == gameState2 && screensKt instanceof IntState) {
                            composer.c0(543248515);
                            // Values below 5 give next; 5 and above switch the label to campaign
                            // with an arrow.
                            String label = ((IntState) screensKt).value < 5 ? Strings.get("next")
                                    : Strings.get("campaign").concat(" \u2192");
                            z.y_2 buttonModifier = z.c_2.c;
                            float height = 62;
                            long fontSize = j5.a_2.D(28);
                            long color = q1.y_2.d(4292339912L);
                            boolean keyChanged = composer.h(screensKt);
                            Object remembered = composer.Q();
                            if (keyChanged || remembered == empty) {
                                remembered = new NavigationAction(screensKt, 1);
                                composer.m0(remembered);
                            }
                            GameScreensKt.ActionButton(label, buttonModifier, height, fontSize, false, color,
                                    (g5.a_2) remembered, composer, 200112, 16);
                            GameScreensKt.Spacer(12, composer, 6);
                            composer.p(false);
                        } else {
                            composer.c0(543653096);
                            composer.p(false);
                        }
                        // Only counts below 24 get a button; e.g. count 23 shows next, count 24
                        // shows nothing here.
                        if (gameState == gameState2 && screensKt instanceof CountState && ((CountState) screensKt).count < 24) {
                            composer.c0(543775329);
                            String label = Strings.get("next");
                            z.y_2 buttonModifier = z.c_2.c;
                            float height = 62;
                            long fontSize = j5.a_2.D(28);
                            long color = q1.y_2.d(4292339912L);
                            boolean keyChanged = composer.h(screensKt);
                            Object remembered = composer.Q();
                            if (keyChanged || remembered == empty) {
                                remembered = new NavigationAction(screensKt, 2);
                                composer.m0(remembered);
                            }
                            GameScreensKt.ActionButton(label, buttonModifier, height, fontSize, false, color,
                                    (g5.a_2) remembered, composer, 200112, 16);
                            GameScreensKt.Spacer(12, composer, 6);
                            composer.p(false);
                        } else {
                            composer.c0(543997320);
                            composer.p(false);
                        }
                        if (gameState == gameState2 && screensKt instanceof TextState) {
                            composer.c0(544072061);
                            LocalizedText twoRoads = Campaigns.twoRoads;
                            // The label depends on whether Campaigns.nextLevel finds a node for
                            // the text: a node gives next, null gives campaign with an arrow.
                            NodeDefinition nextLevel = Campaigns.nextLevel(((TextState) screensKt).text);
                            String label = nextLevel != null ? Strings.get("next")
                                    : Strings.get("campaign").concat(" \u2192");
                            z.y_2 buttonModifier = z.c_2.c;
                            float height = 62;
                            long fontSize = j5.a_2.D(28);
                            long color = q1.y_2.d(4292339912L);
                            // Keyed on nextLevel rather than on the screen config, so the
                            // ClickAction is rebuilt whenever the looked-up node changes.
                            boolean keyChanged = composer.h(nextLevel);
                            Object remembered = composer.Q();
                            if (keyChanged || remembered == empty) {
                                remembered = new ClickAction(nextLevel, 1);
                                composer.m0(remembered);
                            }
                            GameScreensKt.ActionButton(label, buttonModifier, height, fontSize, false, color,
                                    (g5.a_2) remembered, composer, 200112, 16);
                            GameScreensKt.Spacer(12, composer, 6);
                            composer.p(false);
                        } else {
                            composer.c0(544451656);
                            composer.p(false);
                        }
                        // Unlike the buttons above this does not require a win; an EmptyState
                        // config offers skirmish after any outcome.
                        if (screensKt.equals(EmptyState.EMPTY)) {
                            composer.c0(544497846);
                            String label = Strings.get("skirmish").concat(" \u2192");
                            z.y_2 buttonModifier = z.c_2.c;
                            float height = 62;
                            long fontSize = j5.a_2.D(26);
                            // No key is checked, so the StateProvider is created once for this
                            // slot and reused on every later pass.
                            Object remembered = composer.Q();
                            if (remembered == empty) {
                                remembered = new StateProvider(28);
                                composer.m0(remembered);
                            }
                            GameScreensKt.ActionButton(label, buttonModifier, height, fontSize, false, 0L,
                                    (g5.a_2) remembered, composer, 1576368, 48);
                            GameScreensKt.Spacer(12, composer, 6);
                            composer.p(false);
                        } else {
                            composer.c0(544699656);
                            composer.p(false);
                        }
                        z.y_2 rowModifier = z.c_2.c;
                        // Menu and restart share this row, each sized through z.u0_2.a(1.0F).
                        z.t0_2 rowPolicy = z.s0_2.a(z.i_2.a, j1.b_2.m, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        t0.i1_2 locals = composer.l();
                        j1.p_2 materialized = j1.a_2.c(rowModifier, composer);
                        j2.g_2.a.getClass();
                        j2.z_2 constructor = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, rowPolicy, composer);
                        t0.q_2.C(j2.f_2.d, locals, composer);
                        Integer integer = hashCode;
                        t0.q_2.C(j2.f_2.f, integer, composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, materialized, composer);
                        String menuLabel = Strings.get("menu");
                        j1.p_2 fill = z.u0_2.a(1.0F);
                        float height = 62;
                        long menuSize = j5.a_2.D(24);
                        // Same one-time remember pattern as the skirmish handler, with argument
                        // 29.
                        Object remembered = composer.Q();
                        if (remembered == empty) {
                            remembered = new StateProvider(29);
                            composer.m0(remembered);
                        }
                        GameScreensKt.ActionButton(menuLabel, fill, height, menuSize, false, 0L, (g5.a_2) remembered,
                                composer, 1576320, 48);
                        float gap = 12;
                        z.c_2.a(z.c_2.w(modifierCompanion, gap), composer);
                        GameScreensKt.ActionButton(Strings.get("restart"), z.u0_2.a(1.0F), height, j5.a_2.D(24), false, 0L,
                                action2, composer, 3456, 48);
                        // Closes the menu/restart row node.
                        composer.p(true);
                        int showContinue;
                        check: {
                            // Continue is offered on a loss when more than one listed player still
                            // has presence, and on a win only when Settings.spectate is true;
                            // every other outcome hides it.
                            if (gameState == GameState.LOST) {
                                // A lost game can still be watched while more than one player is present.
                                List playerIds = battleState.playerIds;
                                int present;
                                if (playerIds != null && playerIds.isEmpty()) {
                                    present = 0;
                                } else {
                                    Iterator iterator = playerIds.iterator();
                                    present = 0;
                                    while (iterator.hasNext()) {
                                        // The ++present < 0 test trips only if the counter
                                        // overflows past Integer.MAX_VALUE, which ends in an
                                        // exception.
                                        if (battleState.hasPresence(((Number) iterator.next()).intValue()) && ++present < 0) {
                                            m4.a_2.V();
                                            throw null;
                                        }
                                    }
                                }
                                // E.g. two present players set showContinue to 1; one or none
                                // falls through to the test below, which yields 0 because the
                                // state is LOST, not WON.
                                if (present > 1) {
                                    showContinue = 1;
                                    break check;
                                }
                            }
                            if (gameState != gameState2 || !(Boolean) Settings.spectate.getValue()) {
                                showContinue = 0;
                            } else {
                                showContinue = 1;
                            }
                        }
                        if (showContinue != 0) {
                            composer.c0(545161060);
                            GameScreensKt.Spacer(gap, composer, 6);
                            // The label reads continue after a win and spectate otherwise; both
                            // run onContinue.
                            GameScreensKt.ActionButton(Strings.get(gameState == gameState2 ? "continue" : "spectate"),
                                    z.c_2.c, 56, j5.a_2.D(22), false, 0L, this.onContinue, composer, 3504, 48);
                            composer.p(false);
                        } else {
                            composer.c0(545349416);
                            composer.p(false);
                        }
                    } else {
                        // When T returns false, W skips the group and nothing is emitted.
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemConfig forestAction = (ItemConfig) config;
                    GameState gameStateContext = (GameState) result;
                    BattleState battleState = (BattleState) battle;
                    g5.a_2 restartAction = (g5.a_2) onRestart;
                    t0.f0_2 composer = (t0.f0_2) o;
                    ((Integer) o1).getClass();
                    // The incoming int is only null-checked through getClass; the flags forwarded
                    // are a fixed value produced by t0.q_2.D.
                    int flags = t0.q_2.D(25097);
                    // Forwards all five stored values unchanged, so variant 1 only wraps
                    // StatusPanel.
                    HudKt.StatusPanel(forestAction, gameStateContext, battleState, this.onContinue, restartAction, composer, flags);
                    return unit;
                }
            default:
                {
                    j1.p_2 modifier = (j1.p_2) result;
                    t0.v0_2 mutableState = (t0.v0_2) battle;
                    d1.g_2 biome = (d1.g_2) config;
                    o0.c_2 itemRow = (o0.c_2) onRestart;
                    t0.f0_2 composer = (t0.f0_2) o;
                    int intValue = (Integer) o1;
                    // Same skip rule as variant 0: the body runs only when T accepts bit 0 and the
                    // low-bit change test.
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.Q();
                        if (remembered == empty) {
                            // The StateSetter over mutableState is stored once and attached to the
                            // modifier through h2.y_2.j.
                            remembered = new StateSetter(mutableState, 8);
                            composer.m0(remembered);
                        }
                        j1.p_2 modifierSet = h2.y_2.j(modifier, (g5.c_2) remembered);
                        // The box policy uses alignment j1.b_2.d and passes true to z.o_2.d.
                        h2.n0_2 boxPolicy = z.o_2.d(j1.b_2.d, true);
                        int hashCode = Long.hashCode(composer.T);
                        t0.i1_2 locals = composer.l();
                        j1.p_2 materialized = j1.a_2.c(modifierSet, composer);
                        j2.g_2.a.getClass();
                        j2.z_2 constructor = j2.f_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        t0.q_2.C(j2.f_2.e, boxPolicy, composer);
                        t0.q_2.C(j2.f_2.d, locals, composer);
                        Integer integer = hashCode;
                        t0.q_2.C(j2.f_2.f, integer, composer);
                        t0.q_2.y(composer, j2.f_2.g);
                        t0.q_2.C(j2.f_2.c, materialized, composer);
                        // The d1.g_2 content is emitted first, then the item row, which receives
                        // onContinue as its action.
                        biome.e(composer, 0);
                        itemRow.b(this.onContinue, composer, 6);
                        // Closes the box node.
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 0, the full result overlay.
     */
    public GameOverlayLambda(GameState gameState, BattleState battleState, ItemConfig forest, g5.a_2 onContinue, g5.a_2 onRestart) {
        this.variant = 0;
        this.result = gameState;
        this.battle = battleState;
        this.config = forest;
        this.onContinue = onContinue;
        this.onRestart = onRestart;
    }

    /**
     * Builds variant 2, storing the item row in onRestart and the action in onContinue.
     */
    public GameOverlayLambda(j1.p_2 modifier, t0.v0_2 mutableState, d1.g_2 biome, o0.c_2 itemRow, g5.a_2 action) {
        this.variant = 2;
        this.result = modifier;
        this.battle = mutableState;
        this.config = biome;
        this.onRestart = itemRow;
        this.onContinue = action;
    }
}

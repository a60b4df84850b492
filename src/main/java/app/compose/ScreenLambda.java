/*
 * A single four-argument function whose behaviour is fixed by the select value given at
 * construction. Select 0 draws the screen for a navigation route inside an animated content scope.
 * Select 1 draws a game mode's localized title and description in a row. Any other value skips
 * composition and builds a Preferences from a repository, context, session provider and store
 * config. Both drawing branches first fold the argument's change state into the flag, then let the
 * composer decide whether to run, and otherwise skip to the group end.
 */
package app.compose;

import android.content.Context;
import animation.AnimatedScope;
import app.map.GameMode;
import app.ui3.AdvancedOptions;
import app.ui3.EditorComponentsKt;
import app.ui3.GameScreensKt;
import app.ui3.HudKt;
import app.ui3.Palette;
import config.StoreConfig;
import data.Repository;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function4;
import graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.Alignment;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.RowMeasure;
import node.ComposeKeys;
import node.ComposeStaticKey;
import node.ComposeTheme;
import prefs.Preferences;
import prefs.SessionProvider;
import runtime.ComposeCompositionLocal;
import runtime.ComposeNodes;
import runtime.Composer;
import ui.ComposeAlignmentKey;
import ui.ComposeModifierHelper;
import ui.Modifier;
import ui.VerticalAlignment;
import units.Units;

import java.util.List;
import java.util.Locale;

/**
 * Every argument is typed Object and cast for the chosen branch. Arguments that don't match the
 * select value fail with a ClassCastException.
 */
public final class ScreenLambda implements Function4 {

    public final int select;

    public ScreenLambda(int i) {
       super();
       this.select = i;
    }

    @Override
    public final Object invoke(Object scope, Object item, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Any value other than 0 or 1, negative ones included, goes to the default branch.
        switch (select) {
            case 0: {
                AnimatedScope animatedScope = (AnimatedScope) scope;
                Route br = (Route) item;
                Composer composer = (Composer) composerArg;
                int flag = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(br, "r");
                // When neither 0x10 nor 0x20 is set, the caller has not said whether the route
                // changed, so the composer is asked. Bit 0x40 picks changedInstance over changed.
                // The answer adds 32 for changed or 16 for unchanged.
                if ((flag & 0x30) == 0) {
                    flag |= ((flag & 0x40) == 0 ? composer.changed(br) : composer.changedInstance(br)) ? 32 : 16;
                }

                // The second argument is false only when 0x10 and 0x80 are set and 0x01 is clear.
                // For example, flag 0 with an unchanged route becomes 16, and 16 & 0x91 is 0x10,
                // so the body runs if shouldExecute agrees.
                if (composer.shouldExecute(flag & 0x1, (flag & 0x91) != 0x90)) {
                    // Fixed routes match by equals in this order, while MenuHolder and ImageTarget
                    // match by type and pass their source. Each branch has its own group key, so
                    // changing routes replaces slots rather than reusing them.
                    if (br.equals(MenuKindA.defaultItem)) {
                        composer.startReplaceableGroup(1980354409);
                        GameScreensKt.PulsingCounter(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.SECONDARY)) {
                        composer.startReplaceableGroup(1980355849);
                        GameScreensKt.HomeContent(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.EDITOR)) {
                        composer.startReplaceableGroup(1980357295);
                        GameScreensKt.DualToggle(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.PRIMARY)) {
                        composer.startReplaceableGroup(1980358927);
                        GameScreensKt.FooterBar(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.SKIRMISH)) {
                        composer.startReplaceableGroup(1980360815);
                        AdvancedOptions.AdvancedHeader(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.SETTINGS)) {
                        composer.startReplaceableGroup(1980362447);
                        GameScreensKt.PageSelector(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.ROOT)) {
                        composer.startReplaceableGroup(1980364079);
                        GameScreensKt.DateHeader(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.CAMPAIGN)) {
                        composer.startReplaceableGroup(1980365777);
                        EditorComponentsKt.OptionsPanel(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.MAIN)) {
                        composer.startReplaceableGroup(1980368206);
                        GameScreensKt.RealmPicker(composer, 0);
                        composer.endGroup(false);
                    } else if (br.equals(MenuKindA.LEVELS)) {
                        composer.startReplaceableGroup(1980370476);
                        GameScreensKt.NameSuggestion(composer, 0);
                        composer.endGroup(false);
                    } else if (br instanceof MenuHolder) {
                        composer.startReplaceableGroup(1980372054);
                        EditorComponentsKt.EditorScreen(((MenuHolder) br).source, composer, 8);
                        composer.endGroup(false);
                    } else {
                        // A route that matches no fixed route and is neither holder type opens and
                        // closes an empty group before throwing. The group started here therefore
                        // has its end before NoWhenBranchMatchedException leaves.
                        if (!(br instanceof ImageTarget)) {
                            composer.startReplaceableGroup(1980353768);
                            composer.endGroup(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceableGroup(1980373873);
                        HudKt.ResourceTile(((ImageTarget) br).source, composer, 8);
                        composer.endGroup(false);
                    }
                } else {
                    // When the composer reports nothing to redo, the content already in this group
                    // is kept as it is.
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 1: {
                AnimatedScope animatedScope = (AnimatedScope) scope;
                GameMode ma = (GameMode) item;
                Composer composer = (Composer) composerArg;
                int flag = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(ma, "m");

                // Only the ordinal is compared, so a different enum constant counts as a change,
                // while the same constant never does.
                if ((flag & 0x30) == 0) {
                    flag |= composer.changed(ma.ordinal()) ? 32 : 16;
                }

                if (composer.shouldExecute(flag & 0x1, (flag & 0x91) != 0x90)) {
                    HorizontalArrangement arrangement = Alignment.start;
                    VerticalAlignment h = ComposeAlignmentKey.centerVertically;
                    // A row with children placed from the start and centered vertically; 48 is
                    // passed as its changed flags.
                    MeasurePolicy measurePolicy = RowMeasure.measurePolicy(arrangement, h, composer, 48);
                    // The key hash set on the node below is derived from the composer's target
                    // group value.
                    int targetChanged = Long.hashCode(composer.targetGroup);
                    ComposeCompositionLocal lvm = composer.localScope();
                    Modifier localMod = ComposeModifierHelper.alignmentModifier(j1.m_2.a, composer);
                    ComposeTheme.INSTANCE.getClass();
                    ComposeStaticKey groupCommands = ComposeKeys.CreateNode;
                    // A node is created only while the composer is inserting new content. On
                    // recomposition the existing node is reused. The setters then update it in a
                    // fixed order: measure policy, locals and key hash, then initNode, and only
                    // then the modifier.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(groupCommands);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodes.set(ComposeKeys.SetMeasurePolicy, measurePolicy, composer);
                    ComposeNodes.set(ComposeKeys.SetLocalMap, lvm, composer);
                    Integer intVal = Integer.valueOf(targetChanged);
                    ComposeNodes.set(ComposeKeys.SetCompositeKeyHash, intVal, composer);
                    ComposeNodes.initNode(composer, ComposeKeys.InitNode);
                    ComposeNodes.set(ComposeKeys.SetModifier, localMod, composer);
                    List list = Strings.languages;
                    String cat = ma.name();
                    // Locale.ROOT keeps the lowercase form independent of the device language, so
                    // the string key is stable.
                    cat = cat.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(cat, "toLowerCase(...)");
                    // The title key is "mode_" plus the lowercased enum name. For a mode named
                    // DUEL this gives "mode_duel", drawn at 34 sp.
                    String name = Strings.get("mode_" + cat);
                    long sp = Units.sp(34);
                    GameScreensKt.StyledText(name, sp, 0L, null, 0, composer, 48, 28);
                    String cat2 = ma.name();
                    cat2 = cat2.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(cat2, "toLowerCase(...)");
                    // The description uses the same key with a "_d" suffix, such as "mode_duel_d".
                    // It is drawn smaller, at 17 sp, in a copy of the palette text color made with
                    // 0.55.
                    String name2 = Strings.get("mode_" + cat2 + "_d");
                    long sp2 = Units.sp(17);
                    long pack = ColorKt.copy(0.55f, Palette.textColor);
                    GameScreensKt.StyledText(name2, sp2, pack, null, 0, composer, 48, 24);
                    // Closes the node opened by startReusableNode, after both texts have been
                    // emitted inside it.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                // This branch does not use a composer. It constructs a new Preferences from the
                // four arguments in the order given.
                Repository repository = (Repository) scope;
                Context context = (Context) item;
                SessionProvider sessionProvider = (SessionProvider) composerArg;
                StoreConfig storeConfig = (StoreConfig) changedArg;
                return new Preferences(repository, context, sessionProvider, storeConfig);
            }
        }
    }
}

/*
 * Dispatches a single invoke on the kind fixed at construction. Cases 0, 6 to 9 and 16 to 23 call
 * one screen function with the composer. Cases 11 to 15 either emit a sized ContentBox or an
 * ActionButton with a remembered callback, or skip their group. Case 10 only decides whether to
 * skip. Cases 1, 3, 4, 5, 24 and 26 turn a state object into a list or map to save, and case 25
 * passes its value through. Cases 27 and 28 merge a context element, and the default returns its
 * Boolean.
 */
package app.compose;

import app.ui.IntSize;
import app.ui2.Point2;
import app.ui3.ActionHandler;
import app.ui3.AdvancedOptions;
import app.ui3.EditorComponentsKt;
import app.ui3.GameScreensKt;
import app.ui3.Palette;
import campaign.ScriptStep;
import campaign.StateProvider;
import collection.Table;
import collections.Lists;
import dialogue.Dialogue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import gestures.Factory;
import layout.ComposeLayout;
import math.MathUtil;
import modifier.Modifier;
import modifier.ModifierCompanion;
import pager.Place;
import progress.Progress;
import ranges.IntProgression;
import runtime.ComposeNodes;
import runtime.Composables;
import saveable.Snapshot;
import saveable.Value;

import java.util.Map;

/* Two-argument callbacks sharing one class; kind selects which one runs. */
public final class BlockHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the case; any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public BlockHandler(int i7) {
        this.kind = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                runtime.Composer Composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The int argument is unboxed and dropped, and the screen function receives
                // updateChangedFlags(1) instead of the caller's flags. Cases 6 to 9 and 16 to 23
                // follow the same pattern.
                int $changed = ComposeNodes.updateChangedFlags(1);
                ScreensKt.drawNavigation(Composer, $changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                saveable.Graph produceState = (saveable.Graph) obj;
                IntSize it = (IntSize) obj2;
                // Saves two ints from the scroll position: index 3 with offset 120 becomes [3,
                // 120]. The first argument is not read.
                return Lists.listOf(Integer.valueOf(it.scrollPosition.index.getIntValue()), Integer.valueOf(it.scrollPosition.scrollOffset.getIntValue()));
            case 2:
                c0.t_2 AnimatedVisibility = (c0.t_2) obj;
                ((Integer) obj2).intValue();
                return new c0.b_2(IntProgression.toPackedLong(1));
            case 3:
                saveable.Graph produceState2 = (saveable.Graph) obj;
                Point2 it2 = (Point2) obj2;
                return Lists.listOf(Integer.valueOf(it2.scrollPosition.index.getIntValue()), Integer.valueOf(it2.scrollPosition.scrollOffset.getIntValue()));
            case 4:
                saveable.Graph produceState3 = (saveable.Graph) obj;
                Progress it3 = (Progress) obj2;
                Map map = it3.saveToMap();
                // An empty map becomes null, so a state with nothing to keep saves nothing.
                return map.isEmpty() ? null : map;
            case 5:
                saveable.Graph produceState4 = (saveable.Graph) obj;
                Place it4 = (Place) obj2;
                // Saves the index, the offset fraction and the page count. The fraction is clamped
                // to [-0.5, 0.5], so 0.7 is stored as 0.5 while -0.2 stays as it is.
                return Lists.listOf(Integer.valueOf(it4.scrollPosition.index.getIntValue()), Float.valueOf(MathUtil.clamp(it4.scrollPosition.offsetFraction.getFloatValue(), -0.5f, 0.5f)), it4.getPageCount());
            case 6:
                runtime.Composer Composer2 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed2 = ComposeNodes.updateChangedFlags(1);
                AdvancedOptions.AdvancedHeader(Composer2, $changed2);
                return kotlin.Unit.INSTANCE;
            case 7:
                runtime.Composer Composer3 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed3 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.RealmPicker(Composer3, $changed3);
                return kotlin.Unit.INSTANCE;
            case 8:
                runtime.Composer Composer4 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed4 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.NameSuggestion(Composer4, $changed4);
                return kotlin.Unit.INSTANCE;
            case 9:
                runtime.Composer Composer5 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed5 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.RealmsScreen(Composer5, $changed5);
                return kotlin.Unit.INSTANCE;
            case 10:
                runtime.Composer composer = (runtime.Composer) obj;
                int $changed6 = ((Integer) obj2).intValue();
                // The second argument to shouldExecute is false only when the low two bits of the
                // flags are 2: 6 gives 2 and false, while 7 gives 3 and true. When shouldExecute
                // is false the group is skipped; otherwise nothing is emitted.
                if (!composer.shouldExecute($changed6 & 1, ($changed6 & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                runtime.Composer composer2 = (runtime.Composer) obj;
                int $changed7 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute($changed7 & 1, ($changed7 & 3) != 2)) {
                    Modifier modifier = ComposeLayout.size(ModifierCompanion.INSTANCE, 12, 40);
                    // The callback is created only when the remembered slot is EMPTY and is reused
                    // on later recompositions, so ContentBox keeps the same instance. Cases 12 to
                    // 15 repeat this step.
                    Object objQ = composer2.rememberedValue();
                    if (objQ == Composables.EMPTY) {
                        objQ = new ScriptStep(23);
                        composer2.updateRememberedValue(objQ);
                    }
                    GameScreensKt.ContentBox(modifier, (Function1) objQ, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                runtime.Composer composer3 = (runtime.Composer) obj;
                int $changed8 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute($changed8 & 1, ($changed8 & 3) != 2)) {
                    Modifier modifier2 = ComposeLayout.height(ModifierCompanion.INSTANCE, 46);
                    Object objQ2 = composer3.rememberedValue();
                    if (objQ2 == Composables.EMPTY) {
                        objQ2 = new ScriptStep(24);
                        composer3.updateRememberedValue(objQ2);
                    }
                    GameScreensKt.ContentBox(modifier2, (Function1) objQ2, composer3, 54);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                runtime.Composer composer4 = (runtime.Composer) obj;
                int $changed9 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute($changed9 & 1, ($changed9 & 3) != 2)) {
                    // Height 80 is applied first, and the padding is then added to that modifier.
                    Modifier modifier3 = ComposeLayout.padding(ComposeLayout.height(ModifierCompanion.INSTANCE, 80), 8, 0.0f, 0.0f, 0.0f, 14);
                    Object objQ3 = composer4.rememberedValue();
                    if (objQ3 == Composables.EMPTY) {
                        objQ3 = new ActionHandler(5);
                        composer4.updateRememberedValue(objQ3);
                    }
                    GameScreensKt.ContentBox(modifier3, (Function1) objQ3, composer4, 54);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                runtime.Composer composer5 = (runtime.Composer) obj;
                int $changed10 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute($changed10 & 1, ($changed10 & 3) != 2)) {
                    Modifier modifier4 = ComposeLayout.height(ModifierCompanion.INSTANCE, 44);
                    Object objQ4 = composer5.rememberedValue();
                    if (objQ4 == Composables.EMPTY) {
                        objQ4 = new ScriptStep(25);
                        composer5.updateRememberedValue(objQ4);
                    }
                    GameScreensKt.ContentBox(modifier4, (Function1) objQ4, composer5, 54);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                runtime.Composer composer6 = (runtime.Composer) obj;
                int $changed11 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute($changed11 & 1, ($changed11 & 3) != 2)) {
                    // The button label comes from the string table entry keyed start.
                    String strA = Strings.get("start");
                    Modifier modifierW = ComposeLayout.width(ModifierCompanion.INSTANCE, 170);
                    float fD = 62;
                    long jD = IntProgression.toTextUnit(32);
                    long j = Palette.PaletteColorE;
                    Object objQ5 = composer6.rememberedValue();
                    if (objQ5 == Composables.EMPTY) {
                        objQ5 = new StateProvider(20);
                        composer6.updateRememberedValue(objQ5);
                    }
                    GameScreensKt.ActionButton(strA, modifierW, fD, jD, false, j, (Function0) objQ5, composer6, 1576368, 16);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                runtime.Composer Composer6 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed12 = ComposeNodes.updateChangedFlags(1);
                EditorComponentsKt.OptionsPanel(Composer6, $changed12);
                return kotlin.Unit.INSTANCE;
            case 17:
                runtime.Composer Composer7 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed13 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.PanelFrame(Composer7, $changed13);
                return kotlin.Unit.INSTANCE;
            case 18:
                runtime.Composer Composer8 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed14 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.DualToggle(Composer8, $changed14);
                return kotlin.Unit.INSTANCE;
            case 19:
                runtime.Composer Composer9 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed15 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.FooterBar(Composer9, $changed15);
                return kotlin.Unit.INSTANCE;
            case 20:
                runtime.Composer Composer10 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed16 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.PulsingCounter(Composer10, $changed16);
                return kotlin.Unit.INSTANCE;
            case 21:
                runtime.Composer Composer11 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed17 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.HomeContent(Composer11, $changed17);
                return kotlin.Unit.INSTANCE;
            case 22:
                runtime.Composer Composer12 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed18 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.DateHeader(Composer12, $changed18);
                return kotlin.Unit.INSTANCE;
            case 23:
                runtime.Composer Composer13 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed19 = ComposeNodes.updateChangedFlags(1);
                GameScreensKt.PageSelector(Composer13, $changed19);
                return kotlin.Unit.INSTANCE;
            case 24:
                saveable.Graph produceState5 = (saveable.Graph) obj;
                Snapshot it5 = (Snapshot) obj2;
                // Each entry of the table is saved into the values map under the same key. An
                // empty save result removes the key, so entries with nothing left to keep do not
                // linger; a non-empty result replaces the old value.
                Map mapA = it5.values;
                Table tableE = it5.table;
                Object[] objArr = tableE.keys;
                Object[] objArr2 = tableE.values;
                long[] jArr = tableE.metadata;
                // The outer loop covers metadata words 0 through length, that is, all words but
                // the final one. With fewer than two words, nothing is visited.
                int length = jArr.length - 2;
                // Visit every occupied slot of the hash table, eight control bytes per word.
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j2 = jArr[i];
                        // A word is skipped whole when every byte has its high bit set and its low
                        // bit clear. Such bytes are at least 128, which the per-byte test below
                        // treats as not occupied.
                        if (((~(j2 << 7)) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Each word yields eight bytes except the last one visited, which
                            // yields seven. For i below length, ~(i - length) is non-negative and
                            // the shift gives 0; for i equal to length it is -1 and the shift
                            // gives 1.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((255 & j2) < 128) {
                                    // The slot index is the word times eight plus the byte: word
                                    // 2, byte 5 gives slot 21.
                                    int i4 = (i << 3) + i3;
                                    Object obj3 = objArr[i4];
                                    Value value = (Value) objArr2[i4];
                                    Map mapD2 = value.save();
                                    if (mapD2.isEmpty()) {
                                        mapA.remove(obj3);
                                    } else {
                                        mapA.put(obj3, mapD2);
                                    }
                                }
                                // Moves the next control byte into the low eight bits.
                                j2 >>= 8;
                            }
                            // Only the last visited word reads fewer than eight bytes, so this
                            // ends the scan there.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                // A map left empty by the removals is returned as null.
                return mapA.isEmpty() ? null : mapA;
            case 25:
                saveable.Graph produceState6 = (saveable.Graph) obj;
                // Returns the value to save unchanged.
                return obj2;
            case 26:
                saveable.Graph produceState7 = (saveable.Graph) obj;
                Dialogue it6 = (Dialogue) obj2;
                // Saves the current index and whether the orientation is Vertical: index 2 with
                // any other orientation gives [2, false].
                return Lists.listOf(Integer.valueOf(it6.currentIndex.getIntValue()), Boolean.valueOf(((Factory) it6.orientation.getValue()) == Factory.Vertical));
            case 27:
                kotlin.coroutines.CoroutineContext send = (kotlin.coroutines.CoroutineContext) obj;
                // Cases 27 and 28 are identical. plus adds the element to the context, replacing
                // any element with the same key.
                return send.plus((kotlin.coroutines.CoroutineContext.Element) obj2);
            case 28:
                kotlin.coroutines.CoroutineContext send2 = (kotlin.coroutines.CoroutineContext) obj;
                return send2.plus((kotlin.coroutines.CoroutineContext.Element) obj2);
            default:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on a null Boolean. The element is only
                // cast, and the Boolean is returned unchanged.
                bool.booleanValue();
                kotlin.coroutines.CoroutineContext.Element cont = (kotlin.coroutines.CoroutineContext.Element) obj2;
                return bool;
        }
    }

    // The first argument is ignored.
    public BlockHandler(int i7, int kind) {
        this.kind = kind;
    }
}

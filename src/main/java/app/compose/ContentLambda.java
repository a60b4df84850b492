/*
 * Packs many two-argument callbacks into one class: each instance stores a selector and two
 * captured objects, and invoke switches on the selector to decide how those objects and the call's
 * two arguments are read. Most branches treat the arguments as a Composer plus an Integer of
 * change bits and emit UI such as confirmation dialogs, a text-entry dialog, an idea card, a lazy
 * list item, context menus or calendar cells. Other branches measure a lazy item, advance a scroll
 * animation, fill a text context menu from a cached text classification, or sort slot-table
 * records. Inside each composing branch, every startNode and startGroup is closed by a matching
 * endGroup in reverse order.
 */
package app.compose;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import actions.StateAction;

import border.Borders;

import callbacks.CallbackLambda;
import app.map.TileDrawer;
import app.map.MapView;

import kotlinx.coroutines.sync.Mutex;

import collections.PendingSet;

import composable.Item;

import contextmenu.ContextMenus;

import kotlinx.coroutines.CoroutineScope;

import dimens.TextUnits;

import drawing.Frames;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import gesture.AnimationHolder;

import graphics.ColorOps;
import graphics.Colors;
import graphics.SolidBrush;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import jvm.ScrollAnimation;

import kotlin.Unit;

import layout.Alignment;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ComposeLayout;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.RowWeights;

import lazy.ItemAccessor;
import lazy.ItemContent;
import lazy.ItemList;
import lazy.LazyItemState;
import lazy.LazyItems;
import lazy.LazyItemsKt;
import lazy.Progress;

import menu.ClassificationItem;
import menu.MenuData;
import menu.MenuSession;

import menubuilder.Callback;

import menudata.Selection;

import menuview.ContextMenuView;
import menuview.MenuIcon;

import node.Applier;
import node.ComposeKeys;
import node.ComposeStaticKey;
import node.KeyHashUpdate;
import node.SlotKey;

import panels.Panel;
import panels.PanelState;

import reflect.MethodReference;

import runtime.AnimatedFloat;
import runtime.BooleanState;
import runtime.ComposeCompositionLocal;
import runtime.ComposeNodes;
import runtime.Composables;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.Invalidation;
import runtime.MutableState;
import runtime.ProvidableLocal;
import runtime.ReadRecord;
import runtime.Renderable;
import runtime.ScopeUpdate;

import screens.DrawLambda;
import app.ui3.GameScreensKt;
import app.ui3.HudKt;
import app.ui3.Palette;
import app.ui3.StateSetter;

import scroll.ScrollScope;

import selection.ClassificationResult;
import selection.ClassifierState;
import selection.SelectionManager;
import selection.TextMenuLocals;

import shapes.CornerShapes;

import slots.SlotTable;

import subcompose.Portrait;

import textfield.TextFields;

import textmodel.AnnotatedText;
import textmodel.TextRange;
import textmodel.TextRanges;
import textmodel.TextStyle;

import ui.ComposeAlignmentKey;
import ui.ComposeModifierHelper;
import ui.Modifier;
import ui.ModifierCompanion;

import units.Measure;

// Shared implementation of several two-argument lambdas, selected by kind.
public final class ContentLambda implements Function2 {

    /**
     * Selects the branch run by invoke. Values 0 to 19 have their own case; any other value falls
     * to the default branch, which renders a Panel.
     */
    public final int kind;

    /**
     * Captured operand whose runtime type depends on kind; invoke casts it without checking, so a
     * type that does not match kind throws ClassCastException only when the lambda is called.
     */
    public final Object first;

    public final Object second;

    /**
     * Stores the selector and both operands as given, with no check that they fit the chosen kind.
     */
    public ContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The meaning of both arguments depends on kind; every branch returns Unit except kind 2,
     * which returns the measurement result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These three values are looked up once per call and shared by the branches that need
        // them; emptyMarker is what rememberedValue returns for a slot that has never been filled.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyMarker emptyMarker = Composables.EMPTY;
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                StatusBanner statusBanner = (StatusBanner) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed only to enforce its type; the callee gets the
                // fixed value from ComposeNodes.changedBits(49) instead of the caller's bits.
                // Kinds 10 to 13, 15 to 17 and the default branch follow the same forwarding
                // pattern.
                statusBanner.render(modifier, composer, ComposeNodes.changedBits(49));
                return unit;
            case 1:
                LazyItems lazyItems = (LazyItems) this.first;
                LazyItemState lazyItemState = (LazyItemState) this.second;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Passes bit 0 of the change bits and whether the low two bits differ from 2; for
                // example bits 2 give (0, false) and bits 3 give (1, true). When this returns
                // false the body is replaced by skipToGroupEnd so the previous output is kept.
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The provider is invoked on each execution, so the lookup below always works
                    // on the current list rather than one captured earlier.
                    ItemList list = (ItemList) lazyItems.itemsProvider.invoke();
                    int i2 = lazyItemState.index;
                    Object obj3 = lazyItemState.key;
                    // The cached index is trusted only if it is in range and the item there still
                    // equals the stored key; otherwise the key is searched for. Example: index 5
                    // with a list of 4 items forces indexOf, and a hit at 2 stores 2 for next
                    // time.
                    if (i2 >= list.size() || !list.get(i2).equals(obj3)) {
                        i2 = list.indexOf(obj3);
                        // On a failed search the stored index is left unchanged and i2 stays -1,
                        // which selects the empty group below.
                        if (i2 != -1) {
                            lazyItemState.index = i2;
                        }
                    }
                    // The found and missing cases open groups with different keys so their slot
                    // contents are never mixed when the item appears or disappears.
                    if (i2 != -1) {
                        composer2.startGroup(-1664741271);
                        LazyItemsKt.renderItem(list, lazyItems.key, i2, lazyItemState.key, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-1664505826);
                        composer2.endGroup(false);
                    }
                    // The remembered lambda is rebuilt when lazyItemState differs from the last
                    // composition or the slot is still empty, so it always captures the current
                    // state object.
                    boolean zChanged = composer2.changed(lazyItemState);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == emptyMarker) {
                        objRememberedValue = new ComposeLambda(12, lazyItemState);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    // Uses the key read before the lookup, so the keyed block tracks item identity
                    // rather than position.
                    ComposeNodes.key(obj3, (Function1) objRememberedValue, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItems lazyItems2 = (LazyItems) this.first;
                ItemAccessor itemAccessor = (ItemAccessor) this.second;
                Portrait portrait = (Portrait) obj;
                Measure measure = (Measure) obj2;
                // Wraps the captured items and the Portrait argument, and hands only the raw value
                // of the Measure to the accessor.
                return itemAccessor.measure(new ItemContent(lazyItems2, portrait), measure.value);
            case 3:
                Item item = (Item) this.first;
                Progress progress = (Progress) this.second;
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    item.show(progress, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                ScrollAnimation scrollAnimation = (ScrollAnimation) this.first;
                AnimationHolder animationHolder = (AnimationHolder) this.second;
                // The first Float is the animation's current value; the second is unboxed only to
                // enforce its type.
                float fFloatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // Only the distance still missing between the animated value and what has already
                // been applied is requested, and offset grows by what scrollBy reports. Example:
                // offset 10 and value 30 ask for 20; if 15 is consumed, offset becomes 25 and a
                // later call with value 30 asks for 5.
                float fA = ((ScrollScope) animationHolder.easing).scrollBy(fFloatValue - scrollAnimation.offset);
                scrollAnimation.offset += fA;
                return unit;
            case 5:
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                // Builds the entry dialog keyed by "ul_paste": a title, a text field bound to the
                // first state, then two equally weighted buttons inside a second layout node.
                boolean zExecute = (iIntValue4 & 3) != 2;
                Applier applier = composer4.applier;
                if (composer4.shouldExecute(iIntValue4 & 1, zExecute)) {
                    RowMeasurePolicy rowMeasurePolicyRememberRow = RowLayouts.rememberRow(Arrangement.Start, ComposeAlignmentKey.start, composer4, 0);
                    int iHashCode = Long.hashCode(composer4.compositeKeyHash);
                    ComposeCompositionLocal compositionLocals = composer4.compositionLocals();
                    Modifier modifierC = ComposeModifierHelper.materialize(modifierCompanion, composer4);
                    ComposeStaticKey composeStaticKeyB = ComposeKeys.factory;
                    // Opens a layout node: createNode runs the first time this position is
                    // composed and useNode reuses the existing node afterwards; the node is closed
                    // by the first of the two endGroup(true) calls.
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeStaticKeyB);
                    } else {
                        composer4.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written into
                    // the node in this fixed order, with applyKeyHash between hash and modifier;
                    // the second node below repeats the same sequence.
                    SlotKey slotKey3 = ComposeKeys.measurePolicy;
                    ComposeNodes.set(slotKey3, rowMeasurePolicyRememberRow, composer4);
                    SlotKey slotKey2 = ComposeKeys.locals;
                    ComposeNodes.set(slotKey2, compositionLocals, composer4);
                    Integer hashCodeValue = iHashCode;
                    SlotKey slotKey4 = ComposeKeys.keyHash;
                    ComposeNodes.set(slotKey4, hashCodeValue, composer4);
                    KeyHashUpdate keyHashUpdate = ComposeKeys.keyHashUpdate;
                    ComposeNodes.applyKeyHash(composer4, keyHashUpdate);
                    SlotKey slotKey = ComposeKeys.modifier;
                    ComposeNodes.set(slotKey, modifierC, composer4);
                    GameScreensKt.StyledText(Strings.get("ul_paste"), TextUnits.sp(26), 0L, null, 0, composer4, 48, 28);
                    // The same 12 units serve as the gap under the title and as the inner padding
                    // of the text field.
                    float fSpacing = 12;
                    GameScreensKt.Spacer(fSpacing, composer4, 6);
                    // The text field shows the first state's current string, and edits go through
                    // the remembered StateSetter.
                    String str = (String) mutableState.getValue();
                    TextStyle textStyle = GameScreensKt.menuTextStyle(TextUnits.sp(16), 0L, 6);
                    SolidBrush solidBrush = new SolidBrush(Palette.foreground);
                    // Fills the width at height 120, draws a 1.5-wide outline with corner radius
                    // 14, then pads the content by 12 inside that border.
                    Modifier modifierM = ComposeLayout.padding(Borders.border(ComposeLayout.height(ComposeLayout.fillMaxWidth, 120), (float) 1.5, Palette.outline, CornerShapes.rounded(14)), fSpacing);
                    // Only the empty marker is checked, so the setter created on first composition
                    // is kept for the life of this slot.
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new StateSetter(mutableState, 0);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    TextFields.basicTextField(str, (Function1) objRememberedValue2, modifierM, false, textStyle, null, null, false, 5, 0, null, null, solidBrush, null, composer4, 805306416, 48600);
                    float fGap = 10;
                    GameScreensKt.Spacer(fGap, composer4, 6);
                    // Second node, spaced by the same 10 units used for the gap above it; it holds
                    // both buttons.
                    ColumnPolicy columnPolicyColumn = ColumnLayout.column(Arrangement.spacedBy(fGap), ComposeAlignmentKey.centerVertically, composer4, 6);
                    int iHashCode2 = Long.hashCode(composer4.compositeKeyHash);
                    ComposeCompositionLocal compositionLocals2 = composer4.compositionLocals();
                    Modifier modifierC2 = ComposeModifierHelper.materialize(modifierCompanion, composer4);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeStaticKeyB);
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodes.set(slotKey3, columnPolicyColumn, composer4);
                    ComposeNodes.set(slotKey2, compositionLocals2, composer4);
                    ComposeNodes.set(slotKey4, iHashCode2, composer4);
                    ComposeNodes.applyKeyHash(composer4, keyHashUpdate);
                    ComposeNodes.set(slotKey, modifierC2, composer4);
                    String strTranslate = Strings.get("paste");
                    // Both buttons get weight 1, so they split the available width evenly.
                    Modifier modifierB = RowWeights.weight(1.0f);
                    float fButtonHeight = 50;
                    long jSize = TextUnits.sp(20);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (objRememberedValue3 == emptyMarker) {
                        // The "paste" action captures only the text state; the "ok" action below
                        // captures both states, and each is created once and then reused.
                        objRememberedValue3 = new StateAction(mutableState, 5);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    GameScreensKt.ActionButton(strTranslate, modifierB, fButtonHeight, jSize, false, 0L, (Function0) objRememberedValue3, composer4, 1576320, 48);
                    String strTranslate2 = Strings.get("ok");
                    Modifier modifierB2 = RowWeights.weight(1.0f);
                    long jSize2 = TextUnits.sp(20);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (objRememberedValue4 == emptyMarker) {
                        objRememberedValue4 = new ResultTask(7, mutableState, mutableState2);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    GameScreensKt.ActionButton(strTranslate2, modifierB2, fButtonHeight, jSize2, false, 0L, (Function0) objRememberedValue4, composer4, 1576320, 48);
                    // Closes the button node first and the outer node second, matching the two
                    // startNode calls in reverse order.
                    composer4.endGroup(true);
                    composer4.endGroup(true);
                } else {
                    // Skips the whole dialog when the composer reports nothing to recompose.
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                IdentifiedItem identifiedItem = (IdentifiedItem) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                boolean zExecute2 = (iIntValue5 & 3) != 2;
                int iGroupBit = iIntValue5 & 1;
                Applier applier2 = composer5.applier;
                if (composer5.shouldExecute(iGroupBit, zExecute2)) {
                    RowMeasurePolicy rowMeasurePolicyRememberRow2 = RowLayouts.rememberRow(Arrangement.Start, ComposeAlignmentKey.start, composer5, 0);
                    int iHashCode3 = Long.hashCode(composer5.compositeKeyHash);
                    ComposeCompositionLocal compositionLocals3 = composer5.compositionLocals();
                    Modifier modifierC3 = ComposeModifierHelper.materialize(modifierCompanion, composer5);
                    ComposeStaticKey composeStaticKeyB2 = ComposeKeys.factory;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeStaticKeyB2);
                    } else {
                        composer5.useNode();
                    }
                    SlotKey slotKey7 = ComposeKeys.measurePolicy;
                    ComposeNodes.set(slotKey7, rowMeasurePolicyRememberRow2, composer5);
                    SlotKey slotKey6 = ComposeKeys.locals;
                    ComposeNodes.set(slotKey6, compositionLocals3, composer5);
                    Integer hashCodeValue2 = iHashCode3;
                    SlotKey slotKey8 = ComposeKeys.keyHash;
                    ComposeNodes.set(slotKey8, hashCodeValue2, composer5);
                    KeyHashUpdate keyHashUpdate2 = ComposeKeys.keyHashUpdate;
                    ComposeNodes.applyKeyHash(composer5, keyHashUpdate2);
                    SlotKey slotKey5 = ComposeKeys.modifier;
                    ComposeNodes.set(slotKey5, modifierC3, composer5);
                    // The title joins the "delete" string with the item label in curly quotes and
                    // a question mark; a label Farm yields the delete text, then “Farm”?.
                    GameScreensKt.StyledText(Strings.get("delete") + " “" + identifiedItem.label + "”?", TextUnits.sp(26), 0L, null, 0, composer5, 48, 28);
                    GameScreensKt.Spacer(18, composer5, 6);
                    // Holds the two buttons; the structure mirrors kind 5 with a spacing of 10.
                    ColumnPolicy columnPolicyColumn2 = ColumnLayout.column(Arrangement.spacedBy(10), ComposeAlignmentKey.centerVertically, composer5, 6);
                    int iHashCode4 = Long.hashCode(composer5.compositeKeyHash);
                    ComposeCompositionLocal compositionLocals4 = composer5.compositionLocals();
                    Modifier modifierC4 = ComposeModifierHelper.materialize(modifierCompanion, composer5);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeStaticKeyB2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodes.set(slotKey7, columnPolicyColumn2, composer5);
                    ComposeNodes.set(slotKey6, compositionLocals4, composer5);
                    ComposeNodes.set(slotKey8, iHashCode4, composer5);
                    ComposeNodes.applyKeyHash(composer5, keyHashUpdate2);
                    ComposeNodes.set(slotKey5, modifierC4, composer5);
                    String strTranslate3 = Strings.get("cancel");
                    Modifier modifierB3 = RowWeights.weight(1.0f);
                    float fButtonHeight2 = 52;
                    long jSize3 = TextUnits.sp(22);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (objRememberedValue5 == emptyMarker) {
                        // The cancel action captures only the state and is created once.
                        objRememberedValue5 = new StateAction(mutableState4, 7);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    GameScreensKt.ActionButton(strTranslate3, modifierB3, fButtonHeight2, jSize3, false, 0L, (Function0) objRememberedValue5, composer5, 1576320, 48);
                    String strTranslate4 = Strings.get("delete");
                    Modifier modifierB4 = RowWeights.weight(1.0f);
                    long jSize4 = TextUnits.sp(22);
                    long jD2 = ColorOps.color(4293444804L);
                    // The delete action captures identifiedItem, so it is rebuilt whenever a
                    // different item is passed; otherwise it would act on the item from an earlier
                    // composition.
                    boolean zChanged2 = composer5.changed(identifiedItem);
                    Object objRememberedValue6 = composer5.rememberedValue();
                    if (zChanged2 || objRememberedValue6 == emptyMarker) {
                        objRememberedValue6 = new ResultTask(8, identifiedItem, mutableState4);
                        composer5.updateRememberedValue(objRememberedValue6);
                    }
                    // Unlike cancel, this button passes an explicit colour and different trailing
                    // flags.
                    GameScreensKt.ActionButton(strTranslate4, modifierB4, fButtonHeight2, jSize4, false, jD2, (Function0) objRememberedValue6, composer5, 200064, 16);
                    composer5.endGroup(true);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                AnimatedFloat animatedFloat = (AnimatedFloat) this.first;
                MutableState mutableState6 = (MutableState) this.second;
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // A fixed 64 by 40 box whose background is drawn by a lambda over the animated
                    // value.
                    Modifier modifierS = ComposeLayout.size(modifierCompanion, 64, 40);
                    // The draw lambda is rebuilt when the AnimatedFloat instance changes, keeping
                    // it bound to the object actually being animated.
                    boolean zChanged3 = composer6.changedInstance(animatedFloat);
                    Object objRememberedValue7 = composer6.rememberedValue();
                    if (zChanged3 || objRememberedValue7 == emptyMarker) {
                        objRememberedValue7 = new DrawLambda(animatedFloat, 4);
                        composer6.updateRememberedValue(objRememberedValue7);
                    }
                    Modifier modifierK = ColorOps.drawBehind(modifierS, (Function1) objRememberedValue7);
                    // The setter for the second state is remembered once and passed to ContentBox
                    // as its content callback.
                    Object objRememberedValue8 = composer6.rememberedValue();
                    if (objRememberedValue8 == emptyMarker) {
                        objRememberedValue8 = new StateSetter(mutableState6, 4);
                        composer6.updateRememberedValue(objRememberedValue8);
                    }
                    GameScreensKt.ContentBox(modifierK, (Function1) objRememberedValue8, composer6, 48);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                String str2 = (String) this.first;
                MutableState mutableState7 = (MutableState) this.second;
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // locale-specific case rules do not change the header.
                    String upperCase = Strings.get("new_idea").toUpperCase(Locale.ROOT);
                    long jD3 = TextUnits.sp(16);
                    long jForeground = Palette.foreground;
                    long jB = Colors.withAlpha(0.45f, jForeground);
                    Alignment alignment = ComposeLayout.fillMaxWidth;
                    GameScreensKt.StyledText(upperCase, jD3, jB, alignment, 3, composer7, 3120, 0);
                    GameScreensKt.Spacer(4, composer7, 6);
                    // The captured string is a key prefix: the title is looked up under the key
                    // with "_t" appended and the body under the bare key, so "x" reads "x_t" and
                    // "x".
                    GameScreensKt.StyledText(Strings.get(str2.concat("_t")), TextUnits.sp(36), 0L, alignment, 3, composer7, 3120, 4);
                    GameScreensKt.Spacer(14, composer7, 6);
                    GameScreensKt.StyledText(Strings.get(str2), TextUnits.sp(21), Colors.withAlpha(0.8f, jForeground), alignment, 3, composer7, 3120, 0);
                    GameScreensKt.Spacer(24, composer7, 6);
                    String strTranslate5 = Strings.get("tap_to_start");
                    float fButtonHeight3 = 60;
                    long jSize5 = TextUnits.sp(24);
                    long jD4 = ColorOps.color(4292339912L);
                    // The start button's action captures the state and is created once per slot.
                    Object objRememberedValue9 = composer7.rememberedValue();
                    if (objRememberedValue9 == emptyMarker) {
                        objRememberedValue9 = new StateAction(mutableState7, 20);
                        composer7.updateRememberedValue(objRememberedValue9);
                    }
                    // The button is laid out with the same fillMaxWidth alignment as the texts
                    // above it.
                    GameScreensKt.ActionButton(strTranslate5, alignment, fButtonHeight3, jSize5, false, jD4, (Function0) objRememberedValue9, composer7, 1772976, 16);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 9:
                MapView mapView = (MapView) this.first;
                BooleanState booleanState = (BooleanState) this.second;
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    booleanState.read();
                    // Renders the people list from the map state's regions; the read above is done
                    // first and its result discarded.
                    GameScreensKt.PeoplesList(mapView.state.regions, composer8, 8);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 10:
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                HudKt.TwoLineLabel(str3, str4, composer9, ComposeNodes.changedBits(1));
                return unit;
            case 11:
                Function0 action2 = (Function0) this.first;
                kotlin.jvm.functions.Function2 item2 = (kotlin.jvm.functions.Function2) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                GameScreensKt.Dialog(action2, item2, composer10, ComposeNodes.changedBits(55));
                return unit;
            case 12:
                YearMonth indexMapping = (YearMonth) this.first;
                CalendarDate dayEntry = (CalendarDate) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                GameScreensKt.MonthGrid(indexMapping, dayEntry, composer11, ComposeNodes.changedBits(1));
                return unit;
            case 13:
                CalendarDate dayEntry2 = (CalendarDate) this.first;
                CalendarDate dayEntry3 = (CalendarDate) this.second;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                GameScreensKt.DateCell(dayEntry2, dayEntry3, composer12, ComposeNodes.changedBits(1));
                return unit;
            case 14:
                Selection selection = (Selection) this.first;
                MenuSession menuSession = (MenuSession) this.second;
                Composer composer13 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    boolean zChanged4 = composer13.changedInstance(selection);
                    Object objRememberedValue10 = composer13.rememberedValue();
                    if (zChanged4 || objRememberedValue10 == emptyMarker) {
                        // The reference to the selection's data accessor is remembered and rebuilt
                        // only when a different Selection instance arrives.
                        objRememberedValue10 = ComposeNodes.propertyRef(new MethodReference(0, selection, Selection.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 3));
                        composer13.updateRememberedValue(objRememberedValue10);
                    }
                    // The remembered object is read as an AnimatedFloat and its value is taken on
                    // each execution, so the menu always shows the data the reference currently
                    // yields.
                    ContextMenuView.show(menuSession, (MenuData) ((AnimatedFloat) objRememberedValue10).getValue(), composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 15:
                MenuSession menuSession2 = (MenuSession) this.first;
                MenuData menuData = (MenuData) this.second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same menu view as kind 14, but with menu data fixed when this lambda was
                // created.
                ContextMenuView.show(menuSession2, menuData, composer14, ComposeNodes.changedBits(1));
                return unit;
            case 16:
                MenuIcon menuIcon = (MenuIcon) this.first;
                Drawable drawable = (Drawable) this.second;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                menuIcon.draw(drawable, composer15, ComposeNodes.changedBits(49));
                return unit;
            case 17:
                Modifier modifier2 = (Modifier) this.second;
                // Kind 17 keeps the Item in first and the Modifier in second, the order set by the
                // dedicated constructor.
                Item item3 = (Item) this.first;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                Frames.frame(modifier2, item3, composer16, ComposeNodes.changedBits(49));
                return unit;
            case 18:
                SelectionManager selectionManager = (SelectionManager) this.first;
                CoroutineScope dispatcher = (CoroutineScope) this.second;
                Callback callback = (Callback) obj;
                Context context = (Context) obj2;
                // Fills a text context menu: classification items when a matching cached result
                // exists, then the items added by the callback lambda, then the default entries
                // for the current text and range.
                boolean zEditable = selectionManager.editable();
                AnnotatedText annotatedText = selectionManager.currentText();
                TextClassification textClassification = null;
                // A null text leaves str5 null, which later selects the plain path and suppresses
                // the default entries.
                String str5 = annotatedText != null ? annotatedText.text : null;
                TextRange currentSelection = selectionManager.selection;
                TextRange textRange;
                // A null selection leaves textRange null, with the same effect as missing text.
                if (currentSelection != null) {
                    long jPacked = currentSelection.packed;
                    IndexMapping mapping = selectionManager.mapping;
                    // The packed range keeps the start in the high 32 bits and the end in the low
                    // 32. Example: (3 << 32) | 7 gives start 3 and end 7, each passed through
                    // mapping.map, then repacked into a new TextRange.
                    int iStart = (int) (jPacked >> 32);
                    iStart = mapping.map(iStart);
                    int iEnd = (int) (jPacked & 0xffffffffL);
                    iEnd = mapping.map(iEnd);
                    long jRange = TextRanges.pack(iStart, iEnd);
                    textRange = new TextRange(jRange);
                } else {
                    textRange = null;
                }
                ClassifierState classifierState = selectionManager.classifier;
                // Shared by every path below, so the callback's own items are added exactly once
                // per call.
                CallbackLambda callbackLambda = new CallbackLambda(selectionManager, dispatcher, context, 9);
                ProvidableLocal providableLocal = TextMenuLocals.local;
                // Below API 28 no classification is attempted: callback items first, then defaults
                // when both text and range exist.
                if (Build.VERSION.SDK_INT < 28) {
                    callbackLambda.invoke(callback);
                    if (str5 != null && textRange != null) {
                        ContextMenus.addDefaults(callback, context, zEditable, str5, textRange.packed);
                    }
                } else if (str5 == null || textRange == null || classifierState == null || !(classifierState instanceof ClassifierState)) {
                    callbackLambda.invoke(callback);
                    if (str5 != null && textRange != null) {
                        ContextMenus.addDefaults(callback, context, zEditable, str5, textRange.packed);
                    }
                } else {
                    long j6 = textRange.packed;
                    Object obj4 = classifierState.menuKey;
                    Mutex mutex = classifierState.mutex;
                    // tryLock does not wait; if the mutex is busy, the cached result is not read
                    // and the menu is built as if no classification existed.
                    if (mutex.tryLock(null)) {
                        ClassificationResult classificationResult = (ClassificationResult) classifierState.cached.getValue();
                        // The cached classification is used only if both its range and its text
                        // equal the current ones, so a result for an older selection is ignored.
                        if (classificationResult != null && TextRange.equal(j6, classificationResult.range) && Intrinsics.areEqual(str5, classificationResult.text)) {
                            textClassification = classificationResult.classification;
                        }
                        mutex.unlock(null);
                    }
                    // Without a usable classification, only the callback items are added before
                    // the defaults.
                    if (textClassification == null) {
                        callbackLambda.invoke(callback);
                    } else {
                        // A classification with actions contributes its first action as item 0;
                        // without actions, an item with index -1 is added only if it has an icon
                        // or label and also an intent or click listener.
                        if (!textClassification.getActions().isEmpty()) {
                            ClassificationItem classificationItem = new ClassificationItem(obj4, textClassification, 0);
                            callback.items.add(classificationItem);
                        } else if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                            ClassificationItem classificationItem2 = new ClassificationItem(obj4, textClassification, -1);
                            callback.items.add(classificationItem2);
                        }
                        // Callback items come after the primary classification item and before the
                        // remaining actions.
                        callbackLambda.invoke(callback);
                        List<RemoteAction> actions = textClassification.getActions();
                        int size2 = actions.size();
                        // Index 0 was already added before the callback items, so the loop adds
                        // only actions from index 1 on. Example: three actions give items 0, 1 and
                        // 2, with the callback items between 0 and 1.
                        for (int i = 0; i < size2; i++) {
                            RemoteAction remoteAction = actions.get(i);
                            if (i > 0) {
                                ClassificationItem classificationItem3 = new ClassificationItem(obj4, textClassification, i);
                                callback.items.add(classificationItem3);
                            }
                        }
                    }
                    // Defaults are added last; this path is reached only when text and range are
                    // non-null.
                    ContextMenus.addDefaults(callback, context, zEditable, str5, textRange.packed);
                }
                return unit;
            case 19:
                TileDrawer gaugeDrawer = (TileDrawer) this.first;
                SlotTable slotTable = (SlotTable) this.second;
                // The first argument is an int position passed to trackState along with the
                // record; the second is the record itself.
                int iIntValue10 = ((Integer) obj).intValue();
                Object obj5 = obj2;
                // Invalidations are queued on the drawer's pending set; Renderable values are
                // ignored here, as are types not matched below.
                if (obj5 instanceof Invalidation) {
                    ((PendingSet) gaugeDrawer.pathsPending).add((Invalidation) obj5);
                } else if (!(obj5 instanceof Renderable)) {
                    // Read records are tracked in the slot table before the drawer records them.
                    if (obj5 instanceof ReadRecord) {
                        ComposeNodes.trackState(slotTable, iIntValue10, obj2);
                        gaugeDrawer.recordRead((ReadRecord) obj5);
                    } else if (obj5 instanceof ScopeUpdate) {
                        // Scope updates are tracked and then told to forget; unlike reads, they
                        // are not passed to the drawer.
                        ComposeNodes.trackState(slotTable, iIntValue10, obj2);
                        ((ScopeUpdate) obj5).forget();
                    }
                }
                return unit;
            // Any kind outside 0 to 19 renders the captured Panel with its PanelState.
            default:
                Panel panel = (Panel) this.first;
                PanelState panelState = (PanelState) this.second;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                panel.render(panelState, composer17, ComposeNodes.changedBits(1));
                return unit;
        }
    }

    /**
     * Fixes kind at 17 and stores item and modifier in the order kind 17 reads them; the int
     * argument is not used.
     */
    public ContentLambda(Modifier modifier, Item item, int i) {
        this.kind = 17;
        this.second = modifier;
        this.first = item;
    }

    /**
     * Same as the first constructor with the selector moved to the last parameter; the third
     * argument is ignored.
     */
    public ContentLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }
}

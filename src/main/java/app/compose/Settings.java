/*
 * Holds each preference as an observable state, with its default set in the static initializer.
 * saveSettings writes every preference except userLevels through one SharedPreferences editor, and
 * saveUserLevels writes userLevels alone as a JSON string. Both reach the preferences through sp,
 * which must be assigned before either runs, or they throw before writing anything. The methods
 * that change a value update the state first and then save at once, so the stored copy follows
 * memory.
 */
package app.compose;

import android.content.SharedPreferences;

import app.map.GameMode;
import app.map.MapSetup;
import app.map.MapTheme;
import app.map.OptionState;
import collections.ArrayUtil;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import json.JsonArray;
import json.JsonObject;
import math.MathUtil;
import runtime.BooleanState;
import runtime.ComposeNodes;
import runtime.FloatState;
import runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* Persisted user preferences and progress, backed by shared preferences. */
public abstract class Settings {
    /**
     * Must be assigned before any save. Its field e is cast to SharedPreferences to get an editor.
     */
    public static androidx.lifecycle.a0_2 sp;
    public static final BooleanState graphics;
    public static final MutableState sound = ComposeNodes.mutableStateOf(Boolean.FALSE);
    public static final MutableState fullScreen;
    public static final MutableState language;
    public static final MutableState sendHalf;
    public static final MutableState adaptive;
    public static final MutableState scatter;
    public static final MutableState supplyLines;
    public static final MutableState spectate;
    public static final MutableState lockButton;
    public static final MutableState velocitySlider;
    public static final MutableState haptics;
    public static final BooleanState skSize;
    public static final BooleanState skLevel;
    public static final MutableState advDifficulty;
    public static final BooleanState skAi;
    public static final BooleanState skSeat;
    public static final BooleanState skColors;
    public static final MutableState skRules;
    public static final MutableState skAiOnly;
    public static final BooleanState fantasyPick;
    public static final MutableState mode;
    public static final FloatState adaptOffset;
    public static final MutableState campaignDone;
    public static final MutableState calendarDone;
    public static final MutableState lessonsDone;
    public static final MutableState talesDone;
    public static final MutableState storyDone;
    public static final BooleanState storyEnding;
    public static final MutableState fCalendarDone;
    public static final MutableState userLevels;

    static {
        // fullScreen, sendHalf, adaptive, scatter, lockButton and haptics default to true. The
        // other boolean flags default to false, and language defaults to "en".
        Boolean bool = Boolean.TRUE;
        fullScreen = ComposeNodes.mutableStateOf(bool);
        language = ComposeNodes.mutableStateOf("en");
        sendHalf = ComposeNodes.mutableStateOf(bool);
        adaptive = ComposeNodes.mutableStateOf(bool);
        scatter = ComposeNodes.mutableStateOf(bool);
        supplyLines = ComposeNodes.mutableStateOf(Boolean.FALSE);
        spectate = ComposeNodes.mutableStateOf(Boolean.FALSE);
        lockButton = ComposeNodes.mutableStateOf(bool);
        velocitySlider = ComposeNodes.mutableStateOf(Boolean.FALSE);
        haptics = ComposeNodes.mutableStateOf(bool);
        graphics = new BooleanState(2);
        skSize = new BooleanState(1);
        skLevel = new BooleanState(2);
        advDifficulty = ComposeNodes.mutableStateOf(Boolean.FALSE);
        skAi = new BooleanState(2);
        skSeat = new BooleanState(1);
        skColors = new BooleanState(4);
        skRules = ComposeNodes.mutableStateOf(MapSetup.defaultStates);
        skAiOnly = ComposeNodes.mutableStateOf(Boolean.FALSE);
        fantasyPick = new BooleanState(1);
        mode = ComposeNodes.mutableStateOf(GameMode.FANTASY);
        adaptOffset = new FloatState(0.0f);
        // The five progress sets and fCalendarDone all start from the same posture instance.
        collections.Posture posture = collections.Posture.INSTANCE;
        campaignDone = ComposeNodes.mutableStateOf(posture);
        calendarDone = ComposeNodes.mutableStateOf(posture);
        lessonsDone = ComposeNodes.mutableStateOf(posture);
        talesDone = ComposeNodes.mutableStateOf(posture);
        storyDone = ComposeNodes.mutableStateOf(posture);
        storyEnding = new BooleanState(0);
        fCalendarDone = ComposeNodes.mutableStateOf(posture);
        userLevels = ComposeNodes.mutableStateOf(collections.ColorKeys.INSTANCE);
    }

    public static int getGraphics() {
        return graphics.getIntValue();
    }

    public static boolean getHaptics() {
        return ((Boolean) haptics.getValue()).booleanValue();
    }

    public static GameMode getMode() {
        return (GameMode) mode.getValue();
    }

    public static boolean getSkAiOnly() {
        return ((Boolean) skAiOnly.getValue()).booleanValue();
    }

    public static Map getSkRules() {
        return (Map) skRules.getValue();
    }

    public static boolean getVelocitySlider() {
        return ((Boolean) velocitySlider.getValue()).booleanValue();
    }

    public static void saveUserLevels() {
        JsonArray jsonArray = new JsonArray();
        Iterable iterable = (Iterable) userLevels.getValue();
        for (Object element$iv : iterable) {
            IdentifiedItem it = (IdentifiedItem) element$iv;
            JsonObject jsonObject = new JsonObject();
            // put takes the value first and the key second. Each item becomes an object with id,
            // name and level, and the array keeps the list order.
            jsonObject.put((Object) it.id, "id");
            jsonObject.put((Object) it.label, "name");
            jsonObject.put((Object) it.icon.buildPayload(), "level");
            jsonArray.put(jsonObject);
        }
        androidx.lifecycle.a0_2 holder = sp;
        if (holder == null) {
            // With no sp, this throws before any key is written.
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        SharedPreferences.Editor editorEdit = ((SharedPreferences) holder.e).edit();
        editorEdit.putString("userLevels", jsonArray.toString());
        // apply writes in the background and reports no failure to the caller.
        editorEdit.apply();
    }

    public static void adjustAdaptOffset(boolean up) {
        if (!((Boolean) adaptive.getValue()).booleanValue()) {
            return;
        }
        FloatState floatState = adaptOffset;
        // Steps up by 0.03 or down by 0.04 within [-0.2, 0.2]: 0.19 up gives 0.22, clamped to 0.2,
        // and -0.18 down gives -0.22, clamped to -0.2. When adaptive is off, the method returns
        // before any change or save.
        floatState.setFloatValue(MathUtil.clamp((floatState.getFloatValue() + (up ? 0.03f : -0.04f)), -0.2f, 0.2f));
        saveSettings();
    }

    public static void saveSettings() {
        androidx.lifecycle.a0_2 holder = sp;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        SharedPreferences.Editor editorEdit = ((SharedPreferences) holder.e).edit();
        editorEdit.putInt("graphics", graphics.getIntValue());
        editorEdit.putBoolean("sound", ((Boolean) sound.getValue()).booleanValue());
        editorEdit.putBoolean("fullScreen", ((Boolean) fullScreen.getValue()).booleanValue());
        String value = (String) language.getValue();
        Intrinsics.checkNotNullParameter(value, "value");
        editorEdit.putString("language", value);
        editorEdit.putBoolean("sendHalf", ((Boolean) sendHalf.getValue()).booleanValue());
        editorEdit.putBoolean("adaptive", ((Boolean) adaptive.getValue()).booleanValue());
        editorEdit.putBoolean("scatter", ((Boolean) scatter.getValue()).booleanValue());
        editorEdit.putBoolean("supplyLines", ((Boolean) supplyLines.getValue()).booleanValue());
        editorEdit.putBoolean("spectate", ((Boolean) spectate.getValue()).booleanValue());
        editorEdit.putBoolean("lockButton", ((Boolean) lockButton.getValue()).booleanValue());
        editorEdit.putBoolean("velocitySlider", getVelocitySlider());
        editorEdit.putBoolean("haptics", getHaptics());
        editorEdit.putInt("skSize", skSize.getIntValue());
        editorEdit.putInt("skLevel", skLevel.getIntValue());
        editorEdit.putBoolean("advDifficulty", ((Boolean) advDifficulty.getValue()).booleanValue());
        editorEdit.putInt("skAi", skAi.getIntValue());
        editorEdit.putInt("skSeat", skSeat.getIntValue());
        editorEdit.putInt("skColors", skColors.getIntValue());
        LinkedHashMap defaultStates = MapSetup.defaultStates;
        Map map = getSkRules();
        Intrinsics.checkNotNullParameter(map, "states");
        // Each rule entry is mapped by MapperFunction(26), and the results are joined with commas
        // into one string.
        String rules = ListUtils.joinToString((Iterable) map.entrySet(), ",", null, null, new MapperFunction(26), 30);
        Intrinsics.checkNotNullParameter(rules, "value");
        editorEdit.putString("skRules", rules);
        // A fixed 2 is stored beside the rules, and another beside the mode at modeV.
        editorEdit.putInt("skRulesV", 2);
        editorEdit.putBoolean("skAiOnly", getSkAiOnly());
        editorEdit.putInt("fantasyPick", fantasyPick.getIntValue());
        GameMode gameMode = getMode();
        // The mode is stored by its enum name, so FANTASY is saved as "FANTASY".
        String modeType = gameMode.name();
        Intrinsics.checkNotNullParameter(modeType, "value");
        editorEdit.putString("mode", modeType);
        editorEdit.putInt("modeV", 2);
        editorEdit.putFloat("adaptOffset", adaptOffset.getFloatValue());
        Iterable $this$mapTo$iv$iv = (Iterable) (Set) campaignDone.getValue();
        Collection destination$iv$iv = new ArrayList(ArrayUtil.collectionSizeOrDefault($this$mapTo$iv$iv));
        for (Object item$iv$iv : $this$mapTo$iv$iv) {
            int it = ((Number) item$iv$iv).intValue();
            destination$iv$iv.add(String.valueOf(it));
        }
        // putStringSet stores only strings, so the int set is converted first: {1, 4} is saved as
        // {"1", "4"}. lessonsDone and talesDone are converted the same way.
        editorEdit.putStringSet("campaignDone", ListUtils.toSet((List) destination$iv$iv));
        Set<String> calDone = (Set) calendarDone.getValue();
        Intrinsics.checkNotNullParameter(calDone, "value");
        // calendarDone is cast to a set of strings and stored directly, with no conversion.
        editorEdit.putStringSet("calendarDone", calDone);
        Iterable $this$mapTo$iv$iv2 = (Iterable) (Set) lessonsDone.getValue();
        Collection destination$iv$iv2 = new ArrayList(ArrayUtil.collectionSizeOrDefault($this$mapTo$iv$iv2));
        for (Object item$iv$iv2 : $this$mapTo$iv$iv2) {
            int it2 = ((Number) item$iv$iv2).intValue();
            destination$iv$iv2.add(String.valueOf(it2));
        }
        editorEdit.putStringSet("lessonsDone", ListUtils.toSet((List) destination$iv$iv2));
        Iterable $this$mapTo$iv$iv3 = (Iterable) (Set) talesDone.getValue();
        Collection destination$iv$iv3 = new ArrayList(ArrayUtil.collectionSizeOrDefault($this$mapTo$iv$iv3));
        for (Object item$iv$iv3 : $this$mapTo$iv$iv3) {
            int it3 = ((Number) item$iv$iv3).intValue();
            destination$iv$iv3.add(String.valueOf(it3));
        }
        editorEdit.putStringSet("talesDone", ListUtils.toSet((List) destination$iv$iv3));
        Set<String> storyDone = (Set) Settings.storyDone.getValue();
        Intrinsics.checkNotNullParameter(storyDone, "value");
        editorEdit.putStringSet("storyDone", storyDone);
        editorEdit.putInt("storyEnding", storyEnding.getIntValue());
        Set<String> fCalDone = (Set) fCalendarDone.getValue();
        Intrinsics.checkNotNullParameter(fCalDone, "value");
        editorEdit.putStringSet("fCalendarDone", fCalDone);
        // A single apply commits every key written above together.
        editorEdit.apply();
    }

    public static void upsertUserLevel(IdentifiedItem item) {
        MutableState mutableState = userLevels;
        // Works on a copy of the list, so setValue receives a new list object and the old list is
        // not changed.
        ArrayList arrayListI0 = ListUtils.toMutableList((List) mutableState.getValue());
        Iterable $this$indexOfFirst$iv = (Iterable) arrayListI0;
        Iterator itX = $this$indexOfFirst$iv.iterator();
        int i = 0;
        while (true) {
            if (!itX.hasNext()) {
                // The index of the first item whose id equals the new item's id, or -1 when none
                // does.
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((IdentifiedItem) itX.next()).id, item.id)) {
                break;
            } else {
                i++;
            }
        }
        int ix = i;
        // A match is replaced in place, keeping its position, and a new item goes to the front:
        // with ids [a, b], upserting b replaces index 1, while upserting c gives [c, a, b].
        if (ix >= 0) {
            arrayListI0.set(i, item);
        } else {
            arrayListI0.add(0, item);
        }
        mutableState.setValue(arrayListI0);
        // Only userLevels is written here; the other settings are not saved.
        saveUserLevels();
    }

    public static void putSkRule(MapTheme id, OptionState option) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(option, "v");
        Map map = getSkRules();
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map mapK;
        if (map.isEmpty()) {
            // An empty map becomes an immutable single-entry map. Otherwise the map is copied into
            // a LinkedHashMap that keeps entry order, and id is set or overwritten there. The
            // current map is never changed.
            mapK = Collections.singletonMap(id, option);
            Intrinsics.checkNotNullExpressionValue(mapK, "singletonMap(...)");
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put(id, option);
            mapK = linkedHashMap;
        }
        setSkRules(mapK);
        // Saving after the state change writes every setting, not only the rules.
        saveSettings();
    }

    public static void setSkRules(Map map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        // Stores the given map without copying it.
        skRules.setValue(map);
    }
}

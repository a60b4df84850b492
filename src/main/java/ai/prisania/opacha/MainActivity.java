/*
 * Sets up the app's single screen. Before super.onCreate it applies an edge-to-edge setup chosen
 * by API level. It then publishes the application context and loads the stored preferences from
 * the "opacha" SharedPreferences into the observable Settings fields. Next it decodes the stored
 * rules, progress sets and user levels, prepares the shared sound pool, loads the campaign asset
 * and installs the composed content. The lifecycle callbacks keep FeatureFlags.enabled true only
 * while the activity is both resumed and focused. onResume either starts a pending update download
 * or runs a rate-limited update check, using state shared through the static holders in Settings,
 * UpdateState and SoundHub.
 */
package ai.prisania.opacha;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import app.compose.AppContextHolder;
import app.compose.FeatureFlags;
import app.compose.IdentifiedItem;
import app.compose.ResultTask;
import app.compose.RunnableTask;
import app.ScreenContent;
import app.compose.Settings;
import app.UpdateState;

import app.map.GameMode;
import app.map.LevelCatalog;
import app.map.MapData;
import app.map.MapGenerator;
import app.map.MapSetup;
import app.map.MapTheme;
import app.map.OptionState;
import app.map.SoundHub;

import d1.g_2;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import json.JsonParser;

import h.e0_2;
import h.l_2;
import h.n_2;
import h.o_2;
import h.p_2;
import h.q_2;
import h.r_2;

import h5.Intrinsics;

import i.e_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import k2.h1_2;

import m4.a_2;

import p5.d_2;
import p5.k_2;

import r4.Pair;
import r4.h_2;

import s1.c_2;

import s4.m_2;
import s4.s_2;
import s4.w_2;

import v3.r0_2;
import v3.s0_2;
import v3.t0_2;

public final class MainActivity extends l_2 {
    public static final int $stable = 0;
    /**
     * True between onResume and onPause; onWindowFocusChanged only writes FeatureFlags.enabled
     * while this is set.
     */
    public boolean resumed;
    /**
     * Starts true so the first onResume enables FeatureFlags before any focus callback has
     * arrived; it is updated on every focus change, whether resumed or not.
     */
    public boolean hasWindowFocus = true;

    // Applies the full-screen setting to the system bars.
    public final void updateSystemBars(boolean fullScreen) {
        a_2 controller;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        c_2 keyboardController = new c_2(decorView);
        // The controller variant is chosen by API level: t0_2 from 35, s0_2 for 30 to 34, r0_2
        // below 30. All three take the same window and the c_2 wrapper of the decor view.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            controller = new t0_2(window, keyboardController);
        } else if (sdkInt >= 30) {
            controller = new s0_2(window, keyboardController);
        } else {
            controller = new r0_2(window, keyboardController);
        }
        // S() runs regardless of the setting, then exactly one of z() or T() follows, depending on
        // fullScreen.
        controller.S();
        if (fullScreen) {
            controller.z();
        } else {
            controller.T();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        o_2 edgeToEdge;
        e0_2 statusBarStyle = new e0_2();
        e0_2 navigationBarStyle = new e0_2();
        int defaultScrim = n_2.a;
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Intrinsics.checkNotNullExpressionValue(decorView.getResources(), "view.resources");
        Intrinsics.checkNotNullExpressionValue(decorView.getResources(), "view.resources");
        // The edge-to-edge helper is picked by API level: r_2 from 30, q_2 at 29, p_2 at 28, o_2
        // below that. Both of its calls run on the window before super.onCreate.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            edgeToEdge = new r_2();
        } else if (sdkInt >= 29) {
            edgeToEdge = new q_2();
        } else if (sdkInt >= 28) {
            edgeToEdge = new p_2();
        } else {
            edgeToEdge = new o_2();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, false, false);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.a(window2);
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Both fields are set before the preferences lookup below, which goes through
        // AppContextHolder.getAppContext(). The static holder does not keep the activity
        // alive, because it is held by a WeakReference.
        AppContextHolder.appContext = applicationContext;
        AppContextHolder.contextRef = new WeakReference<>(this);
        // The preferences file is opened in private mode (0). Settings.sp wraps this same object,
        // and the later reads go through its e field cast back to SharedPreferences, or through t
        // for string sets.
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("opacha", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Settings.sp = new a0_2(1, sharedPreferences);
        // Each read supplies its own default for a missing key, for example graphics 2, sound
        // false, fullScreen true, skColors 4.
        int graphics = sharedPreferences.getInt("graphics", 2);
        Settings.graphics.i(graphics);
        a0_2 prefs = Settings.sp;
        // Each repeated check re-reads Settings.sp and throws Kotlin's uninitialized-property
        // exception if it is null.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean sound = ((SharedPreferences) prefs.e).getBoolean("sound", false);
        Settings.sound.setValue(Boolean.valueOf(sound));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean fullScreen = ((SharedPreferences) prefs.e).getBoolean("fullScreen", true);
        Settings.fullScreen.setValue(Boolean.valueOf(fullScreen));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        String string = ((SharedPreferences) prefs.e).getString("language", null);
        // With no stored language, a device language of "ru" gives "ru" and any other, e.g. "de",
        // gives "en". The chosen value is not written back to the preferences here.
        if (string == null) {
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            string = language.equals("ru") ? "ru" : "en";
        }
        Settings.language.setValue(string);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean sendHalf = ((SharedPreferences) prefs.e).getBoolean("sendHalf", true);
        Settings.sendHalf.setValue(Boolean.valueOf(sendHalf));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean adaptive = ((SharedPreferences) prefs.e).getBoolean("adaptive", true);
        Settings.adaptive.setValue(Boolean.valueOf(adaptive));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean scatter = ((SharedPreferences) prefs.e).getBoolean("scatter", true);
        Settings.scatter.setValue(Boolean.valueOf(scatter));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean supplyLines = ((SharedPreferences) prefs.e).getBoolean("supplyLines", false);
        Settings.supplyLines.setValue(Boolean.valueOf(supplyLines));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean spectate = ((SharedPreferences) prefs.e).getBoolean("spectate", false);
        Settings.spectate.setValue(Boolean.valueOf(spectate));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean lockButton = ((SharedPreferences) prefs.e).getBoolean("lockButton", true);
        Settings.lockButton.setValue(Boolean.valueOf(lockButton));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean velocitySlider = ((SharedPreferences) prefs.e).getBoolean("velocitySlider", false);
        Settings.velocitySlider.setValue(Boolean.valueOf(velocitySlider));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean haptics = ((SharedPreferences) prefs.e).getBoolean("haptics", true);
        Settings.haptics.setValue(Boolean.valueOf(haptics));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        int skSize = ((SharedPreferences) prefs.e).getInt("skSize", 1);
        Settings.skSize.i(skSize);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        int skLevel = ((SharedPreferences) prefs.e).getInt("skLevel", 2);
        Settings.skLevel.i(skLevel);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean advDifficulty = ((SharedPreferences) prefs.e).getBoolean("advDifficulty", false);
        Settings.advDifficulty.setValue(Boolean.valueOf(advDifficulty));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        int skAi = ((SharedPreferences) prefs.e).getInt("skAi", 2);
        Settings.skAi.i(skAi);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        int skSeat = ((SharedPreferences) prefs.e).getInt("skSeat", 1);
        Settings.skSeat.i(skSeat);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        int skColors = ((SharedPreferences) prefs.e).getInt("skColors", 4);
        Settings.skColors.i(skColors);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        String skRules = ((SharedPreferences) prefs.e).getString("skRules", null);
        Map map = null;
        if (skRules != null) {
            LinkedHashMap defaults = MapSetup.defaultStates;
            // Starts from a copy of the defaults, so themes the stored string omits keep their
            // default state, and a later pair for the same theme overwrites an earlier one.
            map = new LinkedHashMap(defaults);
            // Stored as "RULE=index" pairs separated by commas; malformed pairs are skipped
            Iterator iterator = d_2.q0(skRules, new String[]{","}).iterator();
            while (iterator.hasNext()) {
                List parts = d_2.q0((String) iterator.next(), new String[]{"="});
                if (parts.size() != 2) {
                    continue;
                }
                String themeName = (String) parts.get(0);
                String stateIndex = (String) parts.get(1);
                Object parsedTheme;
                // MapTheme.valueOf throws for a name that is not a constant; the catch keeps that
                // from aborting onCreate, and such a pair is not applied.
                try {
                    parsedTheme = MapTheme.valueOf(themeName);
                } catch (Throwable th) {
                    parsedTheme = a_2.u(th);
                }
                if (parsedTheme instanceof h_2) {
                    continue;
                }
                MapTheme theme = (MapTheme) parsedTheme;
                // An index that is not a number becomes -1 before the OptionState lookup.
                Integer index = k_2.f0(stateIndex);
                OptionState optionState = (OptionState) s4.l_2.o0(index != null ? index.intValue() : -1, OptionState.entries);
                if (optionState == null) {
                    continue;
                }
                map.put(theme, optionState);
            }
            prefs = Settings.sp;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            // Rules saved under a format version below 2 (a missing skRulesV counts as 1) that
            // exactly equal MapSetup.randomizedStates are replaced by the defaults; saves from
            // version 2 keep such a map.
            if (((SharedPreferences) prefs.e).getInt("skRulesV", 1) < 2 && map.equals(MapSetup.randomizedStates)) {
                map = MapSetup.defaultStates;
            }
        }
        // With no skRules stored, the defaults are combined with the legacy skMountains and skZen
        // booleans. Each gives ON when true and OFF when false for the MOUNTAINS and ZEN themes.
        if (map == null) {
            LinkedHashMap defaults = MapSetup.defaultStates;
            prefs = Settings.sp;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            OptionState mountains = ((SharedPreferences) prefs.e).getBoolean("skMountains", false) ? OptionState.ON : OptionState.OFF;
            Pair mountainsRule = new Pair(MapTheme.MOUNTAINS, mountains);
            prefs = Settings.sp;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            OptionState zen = ((SharedPreferences) prefs.e).getBoolean("skZen", false) ? OptionState.ON : OptionState.OFF;
            map = w_2.e0(defaults, w_2.d0(new Pair[]{mountainsRule, new Pair(MapTheme.ZEN, zen)}));
        }
        Settings.setSkRules(map);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        boolean skAiOnly = ((SharedPreferences) prefs.e).getBoolean("skAiOnly", false);
        Settings.skAiOnly.setValue(Boolean.valueOf(skAiOnly));
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        int fantasyPick = ((SharedPreferences) prefs.e).getInt("fantasyPick", 1);
        Settings.fantasyPick.i(fantasyPick);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // A missing modeV counts as 1, and below 2 the stored mode is ignored and FANTASY is used.
        // From 2 on, an unknown name also leaves FANTASY because the failed valueOf result is not
        // taken.
        int modeVersion = ((SharedPreferences) prefs.e).getInt("modeV", 1);
        Object mode = GameMode.FANTASY;
        if (modeVersion >= 2) {
            Object parsedMode;
            try {
                prefs = Settings.sp;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                String storedMode = ((SharedPreferences) prefs.e).getString("mode", "FANTASY");
                parsedMode = GameMode.valueOf(storedMode != null ? storedMode : "FANTASY");
            } catch (Throwable th2) {
                parsedMode = a_2.u(th2);
            }
            if (!(parsedMode instanceof h_2)) {
                mode = parsedMode;
            }
        }
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        Settings.mode.setValue(mode);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        float adaptOffset = ((SharedPreferences) prefs.e).getFloat("adaptOffset", 0.0f);
        Settings.adaptOffset.i(adaptOffset);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // Progress is stored as string sets. Campaign, lesson and tale entries for which k_2.f0
        // returns null are dropped, while calendar, story and fCalendar entries stay strings.
        Set<String> campaignKeys = prefs.t("campaignDone");
        ArrayList campaignLevels = new ArrayList();
        for (String key : campaignKeys) {
            Integer level = k_2.f0(key);
            if (level != null) {
                campaignLevels.add(level);
            }
        }
        Set campaignDone = s4.l_2.K0(campaignLevels);
        Settings.campaignDone.setValue(campaignDone);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        Set calendarDone = s4.l_2.K0(prefs.t("calendarDone"));
        Settings.calendarDone.setValue(calendarDone);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        Set<String> lessonKeys = prefs.t("lessonsDone");
        ArrayList lessons = new ArrayList();
        for (String key : lessonKeys) {
            Integer lesson = k_2.f0(key);
            if (lesson != null) {
                lessons.add(lesson);
            }
        }
        Set lessonsDone = s4.l_2.K0(lessons);
        Settings.lessonsDone.setValue(lessonsDone);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        Set<String> taleKeys = prefs.t("talesDone");
        ArrayList tales = new ArrayList();
        for (String key : taleKeys) {
            Integer tale = k_2.f0(key);
            if (tale != null) {
                tales.add(tale);
            }
        }
        Set talesDone = s4.l_2.K0(tales);
        Settings.talesDone.setValue(talesDone);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        Set storyDone = prefs.t("storyDone");
        Settings.storyDone.setValue(storyDone);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        int storyEnding = ((SharedPreferences) prefs.e).getInt("storyEnding", 0);
        Settings.storyEnding.i(storyEnding);
        prefs = Settings.sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        Set fCalendarDone = s4.l_2.K0(prefs.t("fCalendarDone"));
        Settings.fCalendarDone.setValue(fCalendarDone);
        // Any malformed stored level list falls back to an empty list
        Object userLevels;
        try {
            prefs = Settings.sp;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            String storedLevels = ((SharedPreferences) prefs.e).getString("userLevels", "[]");
            String levelsJson = storedLevels != null ? storedLevels : "[]";
            ArrayList levels = new ArrayList();
            // The stored text must parse to a JSON array; any other top-level value throws and
            // lands in the catch.
            Object parsed = new JsonParser(levelsJson).nextValue();
            if (!(parsed instanceof JsonArray)) {
                throw new JsonException("not an array", 0);
            }
            levels.addAll(((JsonArray) parsed).values);
            m5.b_2 indices = m1.f_2.a0(0, levels.size());
            ArrayList items = new ArrayList(m_2.d0(indices));
            userLevels = items;
            // Walks each index of the parsed array. Every element must be an object with id, name
            // and level, and a single bad element discards the whole list rather than being
            // skipped.
            Iterator it = indices.iterator();
            while (((m5.c_2) it).f) {
                int index = ((m5.c_2) it).nextInt();
                Object element = s4.l_2.o0(index, levels);
                if (element == null) {
                    throw new JsonException("no value at " + index);
                }
                JsonObject level = element instanceof JsonObject ? (JsonObject) element : null;
                if (level == null) {
                    throw new JsonException("[" + index + "] is not an object");
                }
                String id = level.getString("id");
                String name = level.getString("name");
                // The level field is decoded into MapData by MapGenerator.parseMap, so an
                // Exception thrown there also sends the list to the fallback.
                MapData mapData = MapGenerator.parseMap(level.getLevel());
                items.add(new IdentifiedItem(id, name, mapData));
            }
        } catch (Exception e) {
            userLevels = s_2.d;
        }
        Settings.userLevels.setValue(userLevels);
        // The pool lives in a static field, so it and its background thread are created only on
        // the first onCreate in the process, and later activity instances reuse it. It allows at
        // most 8 simultaneous streams.
        if (SoundHub.soundPool == null) {
            SoundHub.soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
            SoundPool pool = SoundHub.soundPool;
            // RunnableTask receives this activity and the new pool and runs on its own thread, so
            // onCreate does not wait for it.
            new Thread(new RunnableTask(1, this, pool)).start();
        }
        // Failures while loading the campaign are swallowed
        try {
            // campaign.json is read from the APK assets through an 8192-character buffer, and the
            // text is passed to LevelCatalog.loadCampaign.
            InputStream open = getAssets().open("campaign.json");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            Charset charset = p5.a_2.a;
            BufferedReader reader = new BufferedReader(new InputStreamReader(open, charset), 8192);
            // If loading throws, j5.a_2.p receives the reader and the error before the error is
            // rethrown to the outer catch; reader.close() is reached only on success.
            try {
                LevelCatalog.loadCampaign(a.a_2.I(reader));
            } catch (Throwable th) {
                j5.a_2.p(reader, th);
                throw th;
            }
            reader.close();
        } catch (Throwable th2) {
            a_2.u(th2);
        }
        ScreenContent content = new ScreenContent(0, this);
        g_2 composable = new g_2(-353384695, true, content);
        ViewGroup.LayoutParams layoutParams = e_2.a;
        // If the content root's first child is already an h1_2, it receives the new composable and
        // the method returns without adding a second view.
        ViewGroup root = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = root.getChildAt(0);
        h1_2 composeView = childAt instanceof h1_2 ? (h1_2) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            return;
        }
        h1_2 newComposeView = new h1_2(this);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(composable);
        // Before setContentView, the decor view gets this activity as owner for each of the three
        // view-tree lookups that currently return null; owners already present are left in place.
        View decorView2 = getWindow().getDecorView();
        if (j0_2.d(decorView2) == null) {
            j0_2.g(decorView2, this);
        }
        if (j0_2.e(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (j5.a_2.x(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newComposeView, e_2.a);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing always disables FeatureFlags.enabled, whatever the focus state.
        this.resumed = false;
        FeatureFlags.enabled.setValue(Boolean.FALSE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        // Re-enables only if the window currently has focus, as last recorded by
        // onWindowFocusChanged.
        FeatureFlags.enabled.setValue(Boolean.valueOf(this.hasWindowFocus));
        String str = UpdateState.lastSyncUrl;
        Long lastCheck = UpdateState.lastSyncId;
        // A pending update URL is used only when package installs are allowed. It is cleared so it
        // downloads once, a toast is shown, the download task starts under the label
        // update-download, and the periodic check is skipped for this resume. Without the
        // permission the URL stays and the check below runs.
        if (str != null && getPackageManager().canRequestPackageInstalls()) {
            UpdateState.lastSyncUrl = null;
            Toast.makeText(this, "Downloading the update", 0).show();
            m1.f_2.W("update-download", new ResultTask(0, this, str));
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Checks for updates at most once every six hours
        if (lastCheck == null || elapsedRealtime - lastCheck.longValue() >= 21600000) {
            // The timestamp is stored before the check starts, so resumes within the window do not
            // launch another check.
            UpdateState.lastSyncId = Long.valueOf(elapsedRealtime);
            m1.f_2.W("update-check", new k0_2(this, 1));
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus, the stored full-screen preference is reapplied through
        // updateSystemBars.
        if (hasFocus) {
            updateSystemBars(((Boolean) Settings.fullScreen.getValue()).booleanValue());
        }
        // Focus is recorded even while paused, so the next onResume uses it, but FeatureFlags only
        // changes here while resumed.
        this.hasWindowFocus = hasFocus;
        if (this.resumed) {
            FeatureFlags.enabled.setValue(Boolean.valueOf(hasFocus));
        }
    }
}

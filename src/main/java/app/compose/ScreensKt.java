package app.compose;

import ai.prisania.opacha.MainActivity;
import animation.Animated;
import app.map.Balance;
import app.map.BattleState;
import app.map.MapView;
import app.map.WeightTables;
import app.map.Tile;
import app.map.TerrainType;
import app.map.Setup;
import app.map.MapTheme;
import app.map.MapSetup;
import app.map.GameMode;
import app.map.Fortification;
import app.map.BoardFeatures;
import app.map.FrameStyle;
import app.map.Level;
import app.map.LevelCatalog;
import app.map.LevelEntry;
import app.map.MapData;
import app.map.MapGenerator;
import app.map.MapRules;
import app.map.MapSetup2;
import app.map.PeopleKey;
import app.map.Player;
import app.map.Race;
import app.map.SpawnParams;
import app.map.Stance;
import app.map.Tile;
import app.map.Toggle;
import app.map.ZoneConfig;
import campaign.Campaigns;
import campaign.NodeDefinition;
import collections.Collections2;
import runtime.Composer;
import runtime.ScopeUpdate;
import state.ColorScheme;
import androidx.compose.ui.viewinterop.AndroidViewKt;
import app.ui3.Widgets;
import kotlin.jvm.functions.Function0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The kind of game a battle is played as (a skirmish, a campaign level, a lesson, a daily
 * challenge, ...); each subclass carries what its kind needs. The static members are those of the
 * screens file: the navigation host and the builders of the games the screens start.
 */
public abstract class ScreensKt {

    /**
     * The player's people in every lesson, and the rival they meet there (lesson 1 sends the
     * player against the Giants' town).
     */
    public static final PeopleKey LESSON_PEOPLE = new PeopleKey(Race.ELVES, Stance.MOUNTED);
    public static final PeopleKey LESSON_RIVAL = new PeopleKey(Race.GIANTS, Stance.LEGENDARY);

    /** The banner's content (MenuContentLambda 0): the title StatusBanner shows, in a dark box. */
    public static final kotlin.jvm.functions.Function3 routeContent = new MenuContentLambda(0);

    /**
     * Classic campaign level n (1 to 120): the entry that campaign.json gives for n, else the map
     * LevelCatalog works out from n. The level number seeds the map, so a level is the same map
     * every time; its intro key (a mechanic's first level) goes in the footer, the idea card the battle
     * shows first.
     */
    public static ItemConfig buildLevel(int n) {
        LevelEntry entry = (LevelEntry) ((Map) LevelCatalog.levelCache).get(n);
        MapData map;
        float difficulty;
        boolean fog;
        String intro;
        if (entry != null) {
            map = entry.cells;
            difficulty = entry.skill;
            fog = entry.fogged;
            intro = entry.intro;
        } else {
            Level level = LevelCatalog.buildLevel(n);
            MapRules hazards = new MapRules(level.hazards.desertion, level.hazards.suddenDeath, !level.features.upgrades);
            // Sizes, towers and portals per side as the level has them; no special neutrals and no
            // peoples (mask 121088 leaves strength, tags, labels, filter and priority at their
            // defaults, and active off).
            ZoneConfig zone = new ZoneConfig(level.features.towers, level.features.portals, level.features.sizes, false);
            map = MapGenerator.generate(new SpawnParams(level.complexity, level.players, level.mountains, level.cruelty, n,
                    level.layout, zone, level.objective, 0.0f, hazards, null, null, null, null, 121088));
            difficulty = level.cruelty;
            fog = level.fog;
            intro = level.hint;
        }
        return new ItemConfig(map, new FrameStyle(difficulty, false, false, false, fog, false), new LevelState(n),
                Strings.get("level") + " " + n, null, intro, false, false, null, null, 0, 0, null, null, 16336);
    }

    /**
     * Lesson n (1 to 5) of the fantasy tutorial: the lesson's towns as MapperFunction kinds 14 to 18
     * lay them out, the player's Mounted Elves against the Giants. The hero comes in with lesson 4,
     * the fog with lesson 5; the lesson's text (ftut1 to ftut5) is its intro.
     */
    public static ItemConfig buildLesson(int n) {
        MapData map = new MapData();
        new MapperFunction(13 + n).invoke(map);
        Balance.setupPeoples(map, s4.k_2.b0(new PeopleKey[]{LESSON_PEOPLE, LESSON_RIVAL}));
        map.fantasy = true;
        map.heroes = n >= 4;
        float difficulty = 0.15f + n * 0.05f;
        return new ItemConfig(map, new FrameStyle(difficulty, false, false, false, n >= 5, false), new IntState(n),
                Strings.get("lesson") + " " + n, null, MathAndUtil.appendInt("ftut", n), false, false, null, null, 0, 0,
                null, null, 16336);
    }

    /**
     * Realm n (1 to 24) of the fantasy campaign, as MapSetup2.createPlayer sets it out: the
     * player's people, the number of sides and the map size of its kingdom, the rivals' skill and
     * the seed; the rivals' peoples are dealt from that seed, so a realm is the same every time.
     */
    public static ItemConfig buildResearchLevel(int n) {
        Player realm = MapSetup2.createPlayer(n, 0);
        ArrayList peoples = new ArrayList();
        peoples.add(realm.you);
        peoples.addAll(Balance.rollPeoples(realm.tiles - 1, new k5.e_2(realm.lastOnline), s4.k_2.b0(new PeopleKey[]{realm.you})));
        MapData map = MapGenerator.generate(new SpawnParams(realm.peoples, realm.tiles, true, realm.wantRatio, realm.lastOnline,
                null, new ZoneConfig(0, 0, false, false), null, 0.0f, null, null, peoples, null, null, 118656));
        return new ItemConfig(map, new FrameStyle(realm.wantRatio, false, false, false, true, false), new CountState(n),
                Strings.get("realms") + " " + n, null, realm.fullName, false, false, null, null, 0, 0, null, null, 16336);
    }

    /**
     * The story level with the given id ("1-1", ...): the map and level that its node's handler
     * builds, the node itself for the talk and the endings, and the node's reward as the rivals'
     * skill.
     */
    public static ItemConfig findCollection(String id) {
        for (NodeDefinition node : (List<NodeDefinition>) Campaigns.levels.getValue()) {
            if (node.name.equals(id)) {
                // The node's handler (ResultTask kind 2) runs its logic and scales the armies.
                campaign.LevelEntry entry = (campaign.LevelEntry) node.handler.a();
                return new ItemConfig(entry.trigger, new FrameStyle(node.radius, false, false, false, false, false),
                        new TextState(id), node.title.getText(), null, null, false, false, null, null, 0, 0, node,
                        entry.outcome, 4080);
            }
        }
        throw new NoSuchElementException("no story level " + id);
    }

    /**
     * A new skirmish from the skirmish settings: the size, the colours and the rules as
     * MapSetup.buildSetup rolls them; the computer's skill and the player's start drawn from the
     * difficulty's weight table (or set apart with advanced difficulty), adaptive difficulty's
     * offset added to the skill; in fantasy, the peoples and the land. The subtitle names the rules
     * that came up by chance, the rank is the player's start among the sides.
     */
    public static ItemConfig buildRandomMap() {
        k5.d_2 random = k5.d_2.d;
        int size = Settings.skSize.h();
        int sides = Settings.skColors.h();
        float skill;
        int seat;
        if ((Boolean) Settings.advDifficulty.getValue()) {
            skill = FrameStyle.SCALE_STEPS[m1.f_2.s(Settings.skAi.h(), 0, 4)];
            seat = Settings.skSeat.h();
        } else {
            // Each game draws one (skill, start) pair of the level's table.
            List table = WeightTables.weightTables[m1.f_2.s(Settings.skLevel.h(), 0, 4)];
            r4.f_2 drawn = (r4.f_2) table.get(random.e(table.size()));
            skill = ((Number) drawn.d).floatValue();
            seat = ((Number) drawn.e).intValue();
        }
        if ((Boolean) Settings.adaptive.getValue()) {
            skill = m1.f_2.r(skill + Settings.adaptOffset.getFloatValue(), 0.0F, 1.0F);
        }
        boolean aiOnly = Settings.getSkAiOnly();
        Setup setup = MapSetup.buildSetup(Settings.getSkRules(), sides);
        boolean fantasy = Settings.getMode() == GameMode.FANTASY;
        List peoples = fantasy ? Balance.rollPeoples(sides, random, new ArrayList<>()) : new ArrayList<>();
        // A fantasy world is made land first, heights first or from a town template.
        TerrainType[] lands = {TerrainType.LAND, TerrainType.HEIGHTS, null};
        TerrainType land = fantasy ? lands[random.e(3)] : null;
        MapData map = MapGenerator.generate(new SpawnParams(size, sides, setup.mountains, skill, 0L, setup.layout,
                setup.zoneFor(size), setup.victory, 0.0F, new MapRules(setup.desertion, setup.suddenDeath, !setup.upgrades),
                null, peoples, land, null, 0x14910));
        // generate puts side 0 at the easiest start; the start asked for then trades places with it.
        if (seat > 0 && sides >= 2) {
            int other = BoardFeatures.pickExtremeFeature(map, Math.min(seat, 2));
            if (other != 0 && fantasy) {
                map = Balance.withPlayerSwapped(map, other);
            } else if (other != 0) {
                // A basic map has no peoples to trade; only the towns' owners trade places.
                for (Tile tile : map.nodes) {
                    if (tile.owner == 0) tile.owner = other;
                    else if (tile.owner == other) tile.owner = 0;
                }
            }
            BoardFeatures.assignRegionSeeds(map, seat);
        }
        if (setup.doubledStart) {
            for (Tile tile : map.nodes) {
                if (tile.owner >= 0) tile.type = Fortification.DOUBLE;
            }
        }
        String drawn = null;
        if (!setup.rolled.isEmpty()) {
            ArrayList<String> names = new ArrayList<>();
            for (MapTheme rule : setup.rolled) {
                names.add(Strings.get("rule_" + rule.name().toLowerCase(Locale.ROOT)));
            }
            drawn = Strings.get("drawn") + " " + s4.l_2.r0(names, ", ", null, null, null, 62);
        }
        // outlined is Zen: the rivals leave side 0 alone and send it no parley, as with no player in AI only.
        FrameStyle style = new FrameStyle(skill, (Boolean) Settings.supplyLines.getValue(), setup.zen || aiOnly, aiOnly,
                setup.fog, (Boolean) Settings.scatter.getValue());
        return new ItemConfig(map, style, EmptyState.EMPTY, Strings.get("skirmish"), drawn, null, false, false, null,
                null, 0, startRank(map), null, null, 14304);
    }

    /**
     * Side 0's start among the sides' starts, 1 the easiest: one more than the number of starts
     * that score higher.
     */
    public static int startRank(MapData map) {
        float[] scores = BoardFeatures.computeFeatures(map);
        int rank = 1;
        for (float score : scores) {
            if (score > scores[0]) rank++;
        }
        return rank;
    }

    /** The map a new level starts from in the editor: no towns yet, conquest, no rules. */
    public static MapData buildSimpleMap() {
        return new MapData();
    }

    /**
     * Whether a user level can be played: a town of player 0 (green) is linked, through any number
     * of links, to a town of another player. Neutral towns (owner -1) may lie on the way.
     */
    public static boolean isValidMap(MapData map) {
        int count = map.nodes.size();
        boolean[] reached = new boolean[count];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < count; i++) {
            if (map.nodes.get(i).owner == 0) {
                reached[i] = true;
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int town = queue.poll();
            Tile tile = map.nodes.get(town);
            if (tile.owner > 0) return true;
            for (Toggle link : map.edges) {
                int other = link.x == town ? link.y : link.y == town ? link.x : -1;
                if (other >= 0 && !reached[other]) {
                    reached[other] = true;
                    queue.add(other);
                }
            }
        }
        return false;
    }

    /**
     * The navigation host: shows the route on top of UndoStack. A new route comes in as
     * MapperFunction 0 tells (a slide whose direction follows UndoStack.canRevert, or a scale for
     * a battle); routes are told apart by MapperFunction 1 and drawn by ScreenLambda 0. BlockHandler
     * 0 composes it again.
     */
    public static void drawNavigation(Composer composer, int changed) {
        composer.startRestartGroup(-1817302214);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ColorScheme stack = UndoStack.items;
            Route route = (Route) stack.get(Collections2.lastIndex(stack));
            // The system Back goes back a screen as the header's ‹ does (DefaultLocalProvider 3 pops); at
            // the title it is left to the activity, which finishes.
            androidx.activity.compose.BackHandlerKt.BackHandler(stack.size() > 1, new app.ui3.DefaultLocalProvider(3), composer, 0, 0);
            // The sound setting reaches the player at the start and again on each change (FrameTask 0).
            runtime.ComposeNodes.runEffect(new FrameTask(2, null, 0), Settings.sound.getValue(), composer);
            // The full-screen setting reaches the system bars at once on each change too, not only on a focus gain.
            Boolean fullScreen = (Boolean) Settings.fullScreen.getValue();
            runtime.ComposeNodes.key(fullScreen, scope -> {
                ((MainActivity) AppContextHolder.contextRef.get()).updateSystemBars(fullScreen);
                return null;
            }, composer);
            Animated.content(route, z.c_2.d, new MapperFunction(0), j1.b_2.d, new MapperFunction(1), new ScreenLambda(0),
                    composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BlockHandler(0);
        }
    }

    /**
     * A battle on the screen, filling modifier: the view that ComposeLambda kind 0 makes for the
     * scene, which draws it and hands it the touches.
     */
    public static void drawScene(MapView scene, j1.p_2 modifier, t0.f0_2 composer, int changed) {
        AndroidViewKt.AndroidView(new ComposeLambda(0, scene), modifier, null, composer, 0, 4);
    }

    /**
     * A level's map as a picture: the entry's map as a battle that takes no input, made again
     * only for another entry. DelegatingLambda 0 composes it again.
     */
    public static void drawMapEntry(LevelEntry entry, j1.p_2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1432019478);
        boolean entryChanged = composer.changed(entry);
        Object scene = composer.rememberedValue();
        if (entryChanged || scene == runtime.Composables.EMPTY) {
            MapView view = new MapView(new BattleState(entry.cells,
                    new FrameStyle(entry.skill, false, false, false, entry.fogged, false), null, 0));
            view.readOnly = true;
            view.inputBlocked = true;
            scene = view;
            composer.updateRememberedValue(scene);
        }
        drawScene((MapView) scene, modifier, composer, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingLambda(entry, modifier, changed, 0);
        }
    }

    /**
     * The header row with only the back arrow, which runs onBack; shown is true unless given (bit
     * 0 of defaults). WrappedLambda 0 composes it again.
     */
    public static void drawBackButton(boolean shown, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1049126405);
        if ((defaults & 1) != 0) {
            shown = true;
        }
        if (shown) {
            Widgets.PageHeader(onBack, null, null, composer, 0, 6);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WrappedLambda(shown, onBack, changed, defaults, 0);
        }
    }
}

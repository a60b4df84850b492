package app.compose;

import animation.Animated;
import app.map.Balance;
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
import app.map.ZoneConfig;
import campaign.Campaigns;
import campaign.NodeDefinition;
import collections.Collections2;
import runtime.Composer;
import runtime.ScopeUpdate;
import state.ColorScheme;

import java.util.ArrayList;
import java.util.List;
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

    /**
     * Classic campaign level n (1 to 120): the entry that campaign.json gives for n, else the map
     * LevelCatalog works out from n. The level number seeds the map, so a level is the same map
     * every time; its intro key (a mechanic's first level) goes in the subtitle.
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
                Strings.get("level") + " " + n, intro, null, false, false, null, null, 0, 0, null, null, 16352);
    }

    /**
     * Lesson n (1 to 5) of the fantasy tutorial: a small map of the player's Mounted Elves against
     * one rival, seeded by n. The hero comes in with lesson 4, the fog with lesson 5; the lesson's
     * text (ftut1 to ftut5) is its intro.
     */
    public static ItemConfig buildLesson(int n) {
        List peoples = s4.k_2.b0(new PeopleKey[]{LESSON_PEOPLE, LESSON_RIVAL});
        // Heroes follow shown, which mask bit 0x2000 turns off before lesson 4.
        int mask = 0x1CF80 | (n < 4 ? 0x2000 : 0);
        float difficulty = 0.15f + n * 0.05f;
        MapData map = MapGenerator.generate(new SpawnParams(0, 2, n >= 3, difficulty, n * 7919L, null,
                new ZoneConfig(0, 0, false, false), null, 0.0f, null, null, peoples, null, null, mask));
        return new ItemConfig(map, new FrameStyle(difficulty, false, false, false, n >= 5, false), new IntState(n),
                Strings.get("lesson") + " " + n, MathAndUtil.appendInt("ftut", n), null, false, false, null, null, 0, 0,
                null, null, 16352);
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
                Strings.get("realms") + " " + n, realm.fullName, null, false, false, null, null, 0, 0, null, null, 16352);
    }

    /**
     * The story level with the given id ("1-1", ...): the map and level that its node's logic
     * builds, the node itself for the talk and the endings, and the node's reward as the rivals'
     * skill.
     */
    public static ItemConfig findCollection(String id) {
        for (NodeDefinition node : (List<NodeDefinition>) Campaigns.levels.getValue()) {
            if (node.name.equals(id)) {
                // The node keeps its logic only inside its handler task (ResultTask kind 2, whose
                // body is a merged library one), so the logic is called here directly.
                campaign.LevelEntry entry = (campaign.LevelEntry) ((g5.a_2) node.handler.firstArg).a();
                return new ItemConfig(entry.trigger, new FrameStyle(node.radius, false, false, false, false, false),
                        new TextState(id), node.title.getText(), null, null, false, false, null, null, 0, 0, node,
                        entry.outcome, 4080);
            }
        }
        throw new NoSuchElementException("no story level " + id);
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
}

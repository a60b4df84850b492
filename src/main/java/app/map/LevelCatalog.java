/*
 * Produces campaign level definitions in two independent ways. buildLevel derives every parameter
 * of a level from its number alone. Levels fall into tiers of 20, and the tier plus the position
 * within it select complexity, player count, features, objective, layout, cruelty, fog and
 * hazards. The last level of each tier, a checkpoint, is made harder. loadCampaign instead parses
 * a JSON table into LevelEntry objects keyed by level number and stores it in the shared static
 * levelCache, which buildLevel never reads.
 */
package app.map;

import app.compose.MathAndUtil;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import json.JsonParser;

/// Campaign level table. Levels are generated from their number; a JSON
/// document can supply a table of level entries.
public abstract class LevelCatalog {

    /**
     * Six channels labelled ch1 to ch6, with indices 1 to 6.
     */
    public static final List<ChannelInfo> CHANNELS = s4.k_2.b0(
        new ChannelInfo("ch1", 1), new ChannelInfo("ch2", 2),
        new ChannelInfo("ch3", 3), new ChannelInfo("ch4", 4),
        new ChannelInfo("ch5", 5), new ChannelInfo("ch6", 6));

    /**
     * loadCampaign replaces this whole with a map from level number to LevelEntry.
     */
    public static Object levelCache = s4.t_2.d;
    /**
     * Level numbers that turn on desertion in buildLevel's hazards.
     */
    public static final Set<Integer> BONUS_LEVELS = s4.z_2.e0(55, 58, 66, 73, 91, 107, 114);
    /**
     * Level numbers that turn on sudden death in buildLevel's hazards.
     */
    public static final Set<Integer> ELITE_LEVELS = s4.z_2.e0(76, 80, 100, 109, 115, 117, 119);

    // Intro text key for the level where each mechanic first appears.
    public static final Object INTRO_HINTS = s4.w_2.d0(
        new r4.f_2(1, "intro_send"),
        new r4.f_2(2, "intro_routes"),
        new r4.f_2(3, "intro_shields"),
        new r4.f_2(6, "intro_half"),
        new r4.f_2(8, "intro_upgrades"),
        new r4.f_2(11, "intro_fog"),
        new r4.f_2(21, "intro_sizes"),
        new r4.f_2(41, "intro_mountains"),
        new r4.f_2(45, "intro_towers"),
        new r4.f_2(61, "intro_portals"),
        new r4.f_2(55, "intro_desertion"),
        new r4.f_2(76, "intro_sudden"),
        new r4.f_2(81, "intro_capitals"),
        new r4.f_2(87, "intro_hold"),
        new r4.f_2(93, "intro_survive"));

    public static final Object FOG_RATES = s4.w_2.d0(
        new r4.f_2(1, 0.0f),
        new r4.f_2(2, 0.0f),
        new r4.f_2(3, 0.02f));

    /// Replaces the level table with the entries of a `{"levels":[...]}`
    /// document; each entry carries "n", "skill", "fog" and an optional "intro".
    public static void loadCampaign(String json) {
        // Copies the root object's values into an insertion-ordered map before looking up
        // "levels".
        LinkedHashMap map = new LinkedHashMap<>();
        Object root = new JsonParser(json).nextValue();
        if (!(root instanceof JsonObject)) {
            // Anything other than an object at the top level, such as a bare array, is rejected.
            throw new JsonException("not an object", 0);
        }
        map.putAll(((JsonObject) root).values);
        Object levelsValue = map.get("levels");
        // A missing key and a non-array value give different messages, so the two cases can be
        // told apart.
        if (levelsValue == null) {
            throw new JsonException("no value for levels");
        }
        JsonArray levels = levelsValue instanceof JsonArray ? (JsonArray) levelsValue : null;
        if (levels == null) {
            throw new JsonException("levels is not an array");
        }
        HashMap parsed = new HashMap<>();
        int size = levels.values.size();
        // Parses entries in array order. The first non-object entry aborts the whole load, with
        // its index in the message.
        for (int i = 0; i < size; i++) {
            Object item = levels.getValue(i);
            JsonObject level = item instanceof JsonObject ? (JsonObject) item : null;
            if (level == null) {
                throw new JsonException(MathAndUtil.appendIntString("[", i, "] is not an object"));
            }
            // n is taken as an int and skill as a float from the entry's numeric values. The map
            // is built from the entry by MapGenerator.parseMap.
            Integer number = j5.a_2.k(level.getValue("n"), "n").intValue();
            MapData cells = MapGenerator.parseMap(level.getLevel());
            float skill = (float) j5.a_2.k(level.getValue("skill"), "skill").doubleValue();
            boolean fogged = j5.a_2.j(level.getValue("fog"), "fog");
            String intro = level.optString("intro", "");
            if (intro.length() == 0) {
                intro = null;
            }
            // If two entries share the same n, the later one replaces the earlier.
            parsed.put(number, new LevelEntry(cells, skill, fogged, intro));
        }
        // levelCache is replaced only after every entry has parsed, so an exception earlier leaves
        // the previous table in place.
        levelCache = parsed;
    }

    /**
     * Depends on n alone, which should be 1 or more: for n of 0 or below, within goes negative.
     * Example n = 40: tier 1, tierN 2, within 19 and frac 1.0, so it is a checkpoint. n = 21 gives
     * within 0 and frac 0.0.
     */
    public static Level buildLevel(int n) {
        final int tier = (n - 1) / 20;
        final int tierN = tier + 1;
        final int within = (n - 1) % 20;
        final float frac = within / 19f;
        // Last level of every block of 20.
        final boolean checkpoint = within == 19;

        // Null for any level without an intro text.
        final String hint = (String) ((Map)INTRO_HINTS).get(n);

        // Complexity runs from 0 to 4. In tier 1, within 0-4 gives 0, 5-18 gives 1 and the
        // checkpoint gives 2. Beyond tier 5, within 0-5 gives 2, 6-13 gives 3 and 14 on gives 4.
        int complexity;
        switch (tierN) {
            case 1:
                complexity = within < 5 ? 0 : within >= 14 ? (checkpoint ? 2 : 1) : 1;
                break;
            case 2:
                complexity = within < 8 ? 1 : 2;
                break;
            case 3:
                complexity = within < 6 ? 1 : 2;
                break;
            case 4:
                complexity = within < 4 ? 1 : within >= 15 ? 3 : 2;
                break;
            case 5:
                complexity = within < 10 ? 1 : 2;
                break;
            default:
                complexity = within >= 6 ? (within >= 14 ? 4 : 3) : 2;
                break;
        }
        // Tier 1 is excluded because its own case already gives its checkpoint 2. Elsewhere the
        // bump is capped at 4, e.g. n = 80 goes from 3 to 4.
        if (checkpoint && tierN > 1) {
            complexity = Math.min(4, complexity + 1);
        }

        // Player count is 2 to 4. For example, in tier 2, within 2, 5, 8, 11 and 13-19 give 3
        // players, and the rest give 2.
        int players;
        switch (tierN) {
            case 1:
                players = within >= 9 ? 3 : 2;
                break;
            case 2:
                players = within % 3 == 2 || within > 12 ? 3 : 2;
                break;
            case 3:
                players = within >= 5 && within % 2 == 0 ? 3 : 2;
                break;
            case 4:
                players = within % 3 == 0 ? 4 : 3;
                break;
            case 5:
                players = within % 4 == 3 ? 4 : 3;
                break;
            default:
                players = within % 3 != 1 ? 4 : 3;
                break;
        }
        // Checkpoints get at least 3 players in tier 1 and at least 4 in later tiers.
        if (checkpoint) {
            players = Math.max(players, tierN == 1 ? 3 : 4);
        }

        final boolean upgrades = n >= 8;
        final boolean sizes = n >= 21;
        // Mountains appear from level 41, but from 45 on every multiple of 5 skips them: 50 has
        // none, 51 has them.
        final boolean mountains = n >= 41 && (n < 45 || n % 5 != 0);

        int towers;
        // Towers: one on levels 45-48. From 49, multiples of 3 get none and other levels get one,
        // or two at complexity 3 or more; e.g. n = 80 (complexity 4) gets two.
        if (n >= 45) {
            if (n < 49) {
                towers = 1;
            } else if (n % 3 != 0) {
                towers = (complexity >= 3 ? 1 : 0) + 1;
            } else {
                towers = 0;
            }
        } else {
            towers = 0;
        }

        int portals;
        // Portals follow the same pattern: one on levels 61-66. From 67, n % 4 == 1 gives none
        // (69, 73, ...); other levels get one, or two at complexity 4.
        if (n >= 61) {
            if (n < 67) {
                portals = 1;
            } else if (n % 4 != 1) {
                portals = (complexity >= 4 ? 1 : 0) + 1;
            } else {
                portals = 0;
            }
        } else {
            portals = 0;
        }
        final LevelFeatures features = new LevelFeatures(towers, portals, sizes, upgrades);

        // Branch order matters: 120 is divisible by 4 but is excluded from HOLD, so it ends as
        // CAPITALS. Past 100, n % 4 == 2 gives CAPITALS (102), n % 4 == 0 gives HOLD (104), and
        // odd levels fall to CONQUEST.
        ActionType objective;
        if (n >= 81 && n < 87) {
            objective = ActionType.CAPITALS;
        } else if (n >= 87 && n < 93) {
            objective = ActionType.HOLD;
        } else if (n >= 93 && n < 99) {
            objective = ActionType.SURVIVE;
        } else if (n == 99) {
            objective = ActionType.HOLD;
        } else if (n == 100 || (n > 100 && n % 4 == 2)) {
            objective = ActionType.CAPITALS;
        } else if (n > 100 && n % 4 == 0 && n != 120) {
            objective = ActionType.HOLD;
        } else if (n == 120) {
            objective = ActionType.CAPITALS;
        } else {
            objective = ActionType.CONQUEST;
        }

        // ISLANDS is chosen for 41-44 and for tier-3 levels with within % 3 == 0, and RING for
        // 61-64 and tier-4 levels with within % 3 == 1. Otherwise HOLD levels get MIRROR with two
        // players and keep RING with more. Non-HOLD checkpoints get MIRROR, and every other level
        // passes a null layout to Level.
        MapLayout layout = MapLayout.ISLANDS;
        if ((n < 41 || n >= 45) && (tierN != 3 || within % 3 != 0)) {
            layout = MapLayout.RING;
            if ((n < 61 || n >= 65) && (tierN != 4 || within % 3 != 1)) {
                if (objective == ActionType.HOLD) {
                    if (players == 2) {
                        layout = MapLayout.MIRROR;
                    }
                } else if (!checkpoint) {
                    layout = null;
                } else {
                    layout = MapLayout.MIRROR;
                }
            }
        }

        // AI skill moves from the tier's start value toward its end value.
        final float skillStart = 0.97f - 0.06f * tier;
        final float skillEnd = 0.78f - tier * 0.08f;
        float ai = (skillEnd - skillStart) * frac + skillStart;
        // Hint levels impose a small boost.
        if (hint != null) ai = Math.min(0.97f, ai + 0.08f);
        if (checkpoint) ai = ai - 0.10f;

        // Cruelty starts each tier at 0.04 + 0.13 × tier and climbs by 0.26 across it, plus 0.08
        // on checkpoints; it is passed with bounds 0 and 1. For example, n = 1 gives 0.04, and n =
        // 40 gives 0.04 + 0.13 + 0.26 + 0.08 = 0.51.
        final float intrinsic = tier * 0.13f;
        final float crueltyStart = 0.04f + intrinsic;
        final float cruelty = m1.f_2.r(
            (intrinsic + 0.3f - crueltyStart) * frac + crueltyStart + (checkpoint ? 0.08f : 0.0f), 0.0f, 1.0f);
        // Fog is on from level 11, the level that also carries the fog intro hint.
        final boolean fog = n >= 11;
        // Clamped skill is not used further.
        m1.f_2.r(ai, 0.2f, 0.97f);

        // The host range widens with complexity, from 45-100 at complexity 0 to 180-300 at
        // complexity 4.
        final m5.a_2 hostRange = complexity == 0 ? new m5.a_2(45.0f, 100.0f)
            : complexity == 1 ? new m5.a_2(70.0f, 150.0f)
            : complexity == 2 ? new m5.a_2(100.0f, 200.0f)
            : complexity == 3 ? new m5.a_2(140.0f, 250.0f)
            : new m5.a_2(180.0f, 300.0f);

        final boolean desertion = BONUS_LEVELS.contains(n);
        final boolean suddenDeath = ELITE_LEVELS.contains(n);
        final MapRules hazards = new MapRules(4, desertion, suddenDeath);

        // Every Level value comes from n alone. levelCache plays no part, so loaded campaign data
        // does not change this result.
        return new Level(n, complexity, players, cruelty, fog, mountains, layout, features,
            objective, hostRange, hint, hazards);
    }
}

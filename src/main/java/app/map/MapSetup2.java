/*
 * Turns a 1-based position into a Player and adds tiles and edges to a MapData. createPlayer takes
 * the PeopleKey at n - 1, derives tier, level, base type and challenge from the group of eight
 * holding n, and mixes n into a seed. The add methods either append to map.nodes or call
 * MapData.addEdgeIfAbsent.
 */
package app.map;

import app.compose.MathAndUtil;

public final class MapSetup2 {
    /** The one instance, which MapperFunction reads before it builds a layout. */
    public static final MapSetup2 INSTANCE = new MapSetup2();

    public static final int[] slotCounts = {0, 1, 1, 7, 0, 3, 3, 1, 0, 3, 9, 1, 4, 4, 3, 0, 3, 9, 6, 1, 0, 6, 2, 7};

    public static final java.util.List challengeKeys = m4.a_2.F(new String[]{"fch1", "fch2", "fch3"});
    /**
     * createPlayer reads this list at n - 1, so n from 1 to 24 covers every entry.
     */
    public static final java.util.List peopleSlots = m4.a_2.F(new PeopleKey[]{
            new PeopleKey(Race.HUMANS, Stance.MOUNTED),
            new PeopleKey(Race.ELVES, Stance.PIONEERING),
            new PeopleKey(Race.HALFLINGS, Stance.PILLAGING),
            new PeopleKey(Race.DWARVES, Stance.HIGHLAND),
            new PeopleKey(Race.LIZARDFOLK, Stance.IMPERIAL),
            new PeopleKey(Race.TROLLS, Stance.DIPLOMATIC),
            new PeopleKey(Race.WIZARDS, Stance.ROYAL),
            new PeopleKey(Race.GIANTS, Stance.LEGENDARY),
            new PeopleKey(Race.ORCS, Stance.PILLAGING),
            new PeopleKey(Race.GOLEMS, Stance.QUESTING),
            new PeopleKey(Race.RISEN, Stance.MOUNTED),
            new PeopleKey(Race.ELVES, Stance.TRAILBLAZING),
            new PeopleKey(Race.GNOMES, Stance.ROYAL),
            new PeopleKey(Race.DWARVES, Stance.DIPLOMATIC),
            new PeopleKey(Race.LIZARDFOLK, Stance.ROGUE),
            new PeopleKey(Race.TROLLS, Stance.IMPERIAL),
            new PeopleKey(Race.WIZARDS, Stance.HIGHLAND),
            new PeopleKey(Race.HALFLINGS, Stance.QUESTING),
            new PeopleKey(Race.GIANTS, Stance.PIONEERING),
            new PeopleKey(Race.ORCS, Stance.MOUNTED),
            new PeopleKey(Race.RISEN, Stance.ROYAL),
            new PeopleKey(Race.GOLEMS, Stance.TRAILBLAZING),
            new PeopleKey(Race.VAMPIRES, Stance.LEGENDARY),
            new PeopleKey(Race.HUMANS, Stance.DIPLOMATIC)
    });

    public static Player createPlayer(int n, int seedPart) {
        int slot = n - 1;

        // slot / 8 is passed with bounds 0 and challengeKeys.size() - 1, which is 2.
        int tier = m1.f_2.s(slot / 8, 0, challengeKeys.size() - 1);
        int local = slot % 8;

        // Every eighth entry is a boss.
        boolean special = n % 8 == 0;

        int level = tier + 2;

        int baseType;
        // Each tier switches base type partway through its eight positions: after local 2 in tier
        // 0, and after local 3 in later tiers.
        if (tier == 0) baseType = (local < 3) ? 0 : 1;
        else if (tier == 1) baseType = (local < 4) ? 1 : 2;
        else baseType = (local < 4) ? 2 : 3;

        // Example n = 16: slot 15, tier 1, local 7 and special, so challenge is 0.08 + 0.15 + 0.12
        // + 0.05 = 0.40.
        float ladder = local * 0.12f / 7.0f;
        float baseChallenge = 0.08f + tier * 0.15f + ladder;
        float challenge = baseChallenge + (special ? 0.05f : 0.0f);
        challenge = m1.f_2.r(challenge, 0.0f, 0.90f);

        String keyOverride = null;
        // Local 0 gets the intro key and special entries get the boss key; all others keep null.
        if (local == 0) keyOverride = MathAndUtil.appendInt("fintro", tier + 1);
        else if (special) keyOverride = MathAndUtil.appendInt("fboss", tier + 1);

        // The long literals keep this arithmetic 64-bit, so it cannot overflow int; n = 12 adds
        // 1095031 to seedPart * 104729.
        long seed = seedPart * 104729L + (n * 7919L + 1000003L);

        return new Player((PeopleKey) peopleSlots.get(slot), level, baseType, challenge, keyOverride, seed);
    }

    public static void addTile$default(MapData map, float x, float y, int w, int h, Terrain t) {
        map.nodes.add(new Tile(x, y, w, h, Fortification.BASE, false, t, 0xE0));
    }

    // Reads the arguments as consecutive pairs.
    public static void addTiles(MapData map, int... pairs) {
        // An odd count throws ArrayIndexOutOfBoundsException at the last value, after the earlier
        // pairs were already applied.
        int i = 0;
        while (i < pairs.length) {
            MapData.addEdgeIfAbsent(map, pairs[i], pairs[i + 1]);
            i += 2;
        }
    }
}

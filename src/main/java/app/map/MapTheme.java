package app.map;

/**
 * The skirmish rules, stored by name under "skRules". Declaration order fixes ordinal(), which
 * MapSetup.randomizedStates switches on; it follows the sections of AdvancedOptions.
 */
public enum MapTheme {
    MOUNTAINS, SIZES, SPECIAL_NEUTRALS, TOWERS, PORTALS, DOUBLED_START, FOG, UPGRADES, ZEN, DESERTION,
    SUDDEN_DEATH, CAPITALS, HOLD, SURVIVE, SCATTER, MIRROR, ISLANDS, RING, LANES;

    /** Kotlin's enum entries: the constants in declaration order, as the library's list. */
    public static final z4.b_2 entries = new z4.b_2(values());

    /** The same entries under the other name the code reads. */
    public static final z4.b_2 ENTRIES = entries;
}

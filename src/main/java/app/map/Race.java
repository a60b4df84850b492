package app.map;

import java.util.List;

/**
 * The peoples of fantasy mode. Declaration order fixes ordinal(), which indexes the per-race
 * tables of Balance; it follows the order of the race names in Strings.
 */
public enum Race {
    HUMANS(Terrain.PLAINS), ELVES(Terrain.FOREST), DWARVES(Terrain.MOUNTAINS), LIZARDFOLK(Terrain.SWAMP),
    TROLLS(null), WIZARDS(null), GIANTS(null), ORCS(null), RISEN(null), HALFLINGS(null), GOLEMS(null),
    GNOMES(null), VAMPIRES(null);

    /**
     * Every race in declaration order; Balance draws free races from it.
     */
    public static final List<Race> ALL = List.of(values());

    /**
     * The terrain Balance.setupPeoples gives the towns next to the capital: farms for humans,
     * forest for elves, watchtower mountains for dwarves, swamp for lizardfolk. Null for the
     * races whose gift needs no home land.
     */
    public final Terrain homeTerrain;

    Race(Terrain homeTerrain) {
        this.homeTerrain = homeTerrain;
    }
}

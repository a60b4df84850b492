package app.map;

import java.util.List;

/**
 * The peoples of fantasy mode. Declaration order fixes ordinal(), which indexes the per-race
 * tables of Balance; it follows the order of the race names in Strings.
 */
public enum Race {
    HUMANS, ELVES, DWARVES, LIZARDFOLK, TROLLS, WIZARDS, GIANTS, ORCS, RISEN, HALFLINGS, GOLEMS, GNOMES, VAMPIRES;

    /**
     * Every race in declaration order; Balance draws free races from it.
     */
    public static final List<Race> ALL = List.of(values());
}

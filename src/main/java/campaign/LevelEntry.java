package campaign;

import app.map.MapData;

/** Pairs map data with a level. */
public final class LevelEntry {
    public final MapData trigger;
    public final Level outcome;

    /**
     * Both values are stored as given, with no null check.
     */
    public LevelEntry(MapData trigger, Level outcome) {
        this.trigger = trigger;
        this.outcome = outcome;
    }
}

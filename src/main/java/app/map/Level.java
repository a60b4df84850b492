package app.map;

/**
 * One level of the classic campaign as LevelCatalog.buildLevel works it out from its number: how
 * crowded and how hard it is, its map's shape and features, its objective and its hazards.
 */
public final class Level {
    public final int number;
    public final int complexity;
    public final int players;
    public final float cruelty;
    public final boolean fog;
    public final boolean mountains;
    public final MapLayout layout;
    public final LevelFeatures features;
    public final ActionType objective;
    public final m5.a_2 hostRange;
    public final String hint;
    public final MapRules hazards;

    public Level(int number, int complexity, int players, float cruelty, boolean fog, boolean mountains, MapLayout layout,
            LevelFeatures features, ActionType objective, m5.a_2 hostRange, String hint, MapRules hazards) {
        this.number = number;
        this.complexity = complexity;
        this.players = players;
        this.cruelty = cruelty;
        this.fog = fog;
        this.mountains = mountains;
        this.layout = layout;
        this.features = features;
        this.objective = objective;
        this.hostRange = hostRange;
        this.hint = hint;
        this.hazards = hazards;
    }
}

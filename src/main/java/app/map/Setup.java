package app.map;

import java.util.List;

/**
 * The skirmish rules of one game, after MapSetup.buildSetup has rolled the random ones. rolled
 * lists the rules that came up by chance.
 */
public final class Setup {
    public final boolean mountains;
    public final boolean sizes;
    public final boolean specialNeutrals;
    public final boolean towers;
    public final boolean portals;
    public final boolean doubledStart;
    public final boolean fog;
    public final boolean upgrades;
    public final boolean zen;
    public final boolean desertion;
    public final boolean suddenDeath;
    public final ActionType victory;
    public final MapLayout layout;
    public final List<MapTheme> rolled;

    public Setup(boolean mountains, boolean sizes, boolean specialNeutrals, boolean towers, boolean portals,
                 boolean doubledStart, boolean fog, boolean upgrades, boolean zen, boolean desertion,
                 boolean suddenDeath, ActionType victory, MapLayout layout, List<MapTheme> rolled) {
        this.mountains = mountains;
        this.sizes = sizes;
        this.specialNeutrals = specialNeutrals;
        this.towers = towers;
        this.portals = portals;
        this.doubledStart = doubledStart;
        this.fog = fog;
        this.upgrades = upgrades;
        this.zen = zen;
        this.desertion = desertion;
        this.suddenDeath = suddenDeath;
        this.victory = victory;
        this.layout = layout;
        this.rolled = rolled;
    }

    /**
     * The town features for a map of the given size (0 to 4), as MapGenerator reads them: towers
     * and portals per side, big and small towns, special neutrals.
     */
    public final ZoneConfig zoneFor(int size) {
        return new ZoneConfig(towers ? 1 + size / 2 : 0, portals ? 1 + size / 3 : 0, sizes, specialNeutrals);
    }
}

package app.map;

/**
 * The town features of a campaign level: towers and portals per side, big and small towns, and
 * whether towns may be upgraded.
 */
public final class LevelFeatures {
    public final int towers;
    public final int portals;
    public final boolean sizes;
    public final boolean upgrades;

    public LevelFeatures(int towers, int portals, boolean sizes, boolean upgrades) {
        this.towers = towers;
        this.portals = portals;
        this.sizes = sizes;
        this.upgrades = upgrades;
    }
}

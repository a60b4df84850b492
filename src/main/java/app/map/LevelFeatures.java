package app.map;

/**
 * What a classic level's map holds: towers, portals, towns of several sizes, upgrades.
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

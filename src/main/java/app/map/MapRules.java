package app.map;

public final class MapRules {
    public boolean desertion;
    public boolean suddenDeath;
    public boolean noUpgrades;

    /**
     * A set flag bit forces its rule to false whatever is passed in. For example, flags 7 yield
     * all three false.
     */
    public MapRules(int flags, boolean desertion, boolean suddenDeath) {
        // flags bit 0: desertion takes its default (false)
        // flags bit 1: suddenDeath takes its default (false)
        // noUpgrades is always false here
        this((flags & 1) != 0 ? false : desertion, 
             (flags & 2) != 0 ? false : suddenDeath, 
             false);
    }

    public MapRules(boolean desertion, boolean suddenDeath, boolean noUpgrades) {
        this.desertion = desertion;
        this.suddenDeath = suddenDeath;
        this.noUpgrades = noUpgrades;
    }
}

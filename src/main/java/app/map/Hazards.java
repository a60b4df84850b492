package app.map;

/**
 * A classic level's hazards: desertion, a troop leaving every drainInterval seconds, and sudden
 * death.
 */
public final class Hazards {
    public final int drainInterval;
    public final boolean desertion;
    public final boolean suddenDeath;

    public Hazards(int drainInterval, boolean desertion, boolean suddenDeath) {
        this.drainInterval = drainInterval;
        this.desertion = desertion;
        this.suddenDeath = suddenDeath;
    }
}

/*
 * Condition that matches TICK events once the realm's elapsed time has reached minTime; other
 * events never match.
 */
package campaign;

public final class TimeElapsedCondition
implements NodeFilter {
    public final float minTime;

    public TimeElapsedCondition(float minTime) {
        this.minTime = minTime;
    }

    @Override
    public final boolean accept(GameEvent e, RunState r) {
        h5.j_2.e(e, "e");
        h5.j_2.e(r, "r");
        if (e.type != EventType.TICK) return false;
        // Both values are compared as doubles with >=, so a time exactly equal to minTime matches.
        if (!((double)r.realm.elapsedTime >= (double)this.minTime)) return false;
        return true;
    }
}

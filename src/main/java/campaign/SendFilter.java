/*
 * Predicate matching SEND events whose target is 0; when requireFlag is set, the event's flagged
 * field must also be true.
 */
package campaign;

public final class SendFilter
implements g5.c_2 {
    public final boolean requireFlag;

    public SendFilter(boolean requireFlag) {
        this.requireFlag = requireFlag;
    }

    @Override
    public final Object g(Object o) {
        GameEvent e = (GameEvent) o;
        h5.j_2.e(e, "it");
        return e.type == EventType.SEND && e.targetId == 0 && (!this.requireFlag || e.flagged);
    }
}

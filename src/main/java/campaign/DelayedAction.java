package campaign;

/**
 * A rule step at a time after the rule fires: a Delayed.
 */
public final class DelayedAction extends Delayed {
    public DelayedAction(float time, Action action) {
        super(time, action);
    }
}

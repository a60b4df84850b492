package campaign;

/**
 * A rule step at a time after the rule fires: a Delayed.
 */
public final class TimedStep extends Delayed {
    public TimedStep(float time, Action action) {
        super(time, action);
    }
}

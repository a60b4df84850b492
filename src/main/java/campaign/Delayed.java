package campaign;

/**
 * Pairs an action with its delay; neither can change after construction.
 */
public class Delayed {
    public final float delay;
    public final Action handler;

    public Delayed(float delay, Action handler) {
        this.delay = delay;
        this.handler = handler;
    }
}

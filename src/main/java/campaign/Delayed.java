package campaign;

/**
 * Pairs an action with its chosenT value; neither can change after construction.
 */
public final class Delayed {
    public final float chosenT;
    public final Action action;

    public Delayed(float chosenT, Action action) {
        this.chosenT = chosenT;
        this.action = action;
    }
}

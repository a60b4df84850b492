/*
 * Holds an integer index and a float seconds value, both fixed at construction.
 */
package campaign;

public final class TimerAction extends RuleFactory {
    public final int index;
    public final float seconds;

    public TimerAction(float f, int n) {
        this.index = n;
        this.seconds = f;
    }
}

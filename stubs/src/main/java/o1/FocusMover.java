package o1;

/**
 * Compose UI's FocusManager under a readable alias: move is moveFocus, in a FocusDirection (3
 * left, 4 right, 5 up, 6 down); it tells whether focus moved.
 */
public interface FocusMover extends FocusHolder {

    boolean move(int direction, boolean force);
}

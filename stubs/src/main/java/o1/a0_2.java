package o1;

/**
 * Compose UI's FocusTargetNode: a modifier node that can take focus.
 */
public abstract class a0_2 extends j1.o_2 {
}

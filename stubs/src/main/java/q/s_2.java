package q;

/**
 * Compose animation's AnimatedContentTransitionScope: the scope transitionSpec runs in, with the
 * state shown before (initialState) and the one coming (targetState).
 */
public interface s_2 {

    Object initialState();

    Object targetState();
}

package animation;

/**
 * Compose animation's AnimatedContentTransitionScope under the alias name.
 */
public interface AnimatedContentScope extends q.s_2 {
}

package animation;

/**
 * Compose animation's AnimatedContentScope under the alias name.
 */
public interface AnimatedScope extends q.m_2 {
}

package q;

/**
 * Compose animation's AnimatedContentScope: the scope the content of AnimatedContent runs in.
 */
public interface m_2 extends a0_2 {
}

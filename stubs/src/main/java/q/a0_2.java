package q;

/**
 * Compose animation's AnimatedVisibilityScope: the scope the content of AnimatedVisibility runs in.
 */
public interface a0_2 {
}

package h0;

/**
 * Compose foundation's text selection drag observer (its type only).
 */
public interface c1_2 {
}

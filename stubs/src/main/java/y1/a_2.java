package y1;

/**
 * Compose UI stand-in: HapticFeedback.
 */
public interface a_2 {
}

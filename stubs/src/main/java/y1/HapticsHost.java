package y1;

/**
 * Compose UI's HapticFeedback under a readable alias.
 */
public interface HapticsHost extends a_2 {
}

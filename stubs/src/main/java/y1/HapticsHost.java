package y1;

/**
 * Compose UI stand-in: HapticFeedback under a readable alias.
 */
public interface HapticsHost extends a_2 {
}

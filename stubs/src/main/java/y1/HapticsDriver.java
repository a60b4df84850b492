package y1;

/**
 * Compose UI's HapticFeedback under a readable alias: vibrate performs the feedback.
 */
public interface HapticsDriver extends a_2 {

    default void vibrate(int type) {
        a(type);
    }
}

package y1;

/**
 * Compose UI stand-in: HapticFeedback's perform under a readable alias: vibrate(type).
 */
public interface HapticsDriver extends HapticsHost {
    void vibrate(int type);
}

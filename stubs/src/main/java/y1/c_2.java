package y1;

/**
 * Compose UI stand-in: PlatformHapticFeedback: a(type) performs a haptic feedback constant on the
 * host view.
 */
public class c_2 implements HapticsDriver {
    private final android.view.View view;

    public c_2(android.view.View view) {
        this.view = view;
    }

    public void a(int type) {
        view.performHapticFeedback(type);
    }

    @Override
    public void vibrate(int type) {
        a(type);
    }
}

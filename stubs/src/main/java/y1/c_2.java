package y1;

/**
 * Compose UI's PlatformHapticFeedback: the haptic feedback of a view.
 */
public final class c_2 implements HapticsHost, HapticsDriver {

    private final android.view.View view;

    public c_2(android.view.View view) {
        this.view = view;
    }

    @Override
    public void a(int type) {
        view.performHapticFeedback(type);
    }
}

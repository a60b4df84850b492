package e2;

/**
 * Compose UI's VelocityTracker1D, as the game's merged holder makes it (kind 25 of
 * app.graphics.CanvasHolder); a is the strategy (0 absolute positions, 1 differences).
 */
public final class d_2 {

    public final int a;

    public d_2(int strategy) {
        this.a = strategy;
    }
}

/*
 * Immutable integer x, y position with an enabled flag, which isEnabled returns.
 */
package app.map;

public final class Toggle {
    public final int x;
    public final int y;
    public final boolean enabled;

    public Toggle(int x, int y, boolean enabled) {
        this.x = x;
        this.y = y;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}

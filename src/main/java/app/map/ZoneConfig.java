/*
 * Immutable zone settings. DEFAULT has priority and level 0 with both flags on, and SpawnParams
 * stores it when mask bit 0x40 is set.
 */
package app.map;

public final class ZoneConfig {
    public static final ZoneConfig DEFAULT = new ZoneConfig(0, 0, true, true);
    public final boolean enabled;
    public final boolean visible;
    public final int priority;
    public final int level;

    /**
     * Arguments come as priority, level, enabled, visible, which is not the field order.
     */
    public ZoneConfig(int priority2, int level2, boolean enabled2, boolean visible2) {
        this.enabled = enabled2;
        this.visible = visible2;
        this.priority = priority2;
        this.level = level2;
    }
}

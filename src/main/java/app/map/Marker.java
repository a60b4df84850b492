/*
 * Immutable holder pairing a sprite with its scale, an enabled flag and a text label.
 */
package app.map;

public final class Marker {
    public final MapData sprite;
    public final float scale;
    public final boolean enabled;
    public final String label;

    public Marker(MapData sprite, float scale, boolean enabled, String label) {
        this.sprite = sprite;
        this.scale = scale;
        this.enabled = enabled;
        this.label = label;
    }
}

/*
 * Immutable colour as three float channels: red, green and blue.
 */
package app.map;

public final class RgbColor {
    public final float red, green, blue;
    public RgbColor(float red, float green, float blue) {
        this.red = red; this.green = green; this.blue = blue;
    }
}

/*
 * Immutable record tying an index to a Mission kind, with radius and speed values; only radius has
 * a getter.
 */
package app.map;

public final class UnitSlot {
    public final int index;
    public final Mission kind;
    public final float radius;
    public final float speed;

    public UnitSlot(int i, Mission kind2, float radius2, float magnitude) {
        this.index = i;
        this.kind = kind2;
        this.radius = radius2;
        this.speed = magnitude;
    }

    public final float getRadius() {
        return radius;
    }
}

/*
 * Pairs an ActionType with a float scale; the int-mask constructor can force CONQUEST.
 */
package app.map;

public final class Policy {
    /**
     * Mask 3 has bit 0 set, so DEFAULT holds CONQUEST with scale 0.
     */
    public static final Policy DEFAULT = new Policy(null, 3);

    public final ActionType kind;
    public final float scale;

    // Bit 0 of mask replaces kind with CONQUEST.
    public Policy(ActionType kind, int mask) {
        this((mask & 1) != 0 ? ActionType.CONQUEST : kind, 0.0f);
    }

    public Policy(ActionType kind, float scale) {
        this.kind = kind;
        this.scale = scale;
    }

    public final ActionType getKind() {
        return this.kind;
    }
}

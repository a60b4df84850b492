package app.map;

import kotlin.jvm.internal.Intrinsics;

public final class Tile {

    public float x;
    public float y;
    public int owner;
    public int troops;

    public Fortification type;
    public int size;

    public boolean capital;
    public boolean toHold;

    public Terrain terrain;

    /**
     * Type and terrain are rejected when null; all other fields are stored unchecked.
     */
    public Tile(float x, float y, int owner, int troops, Fortification type, int size, boolean capital, boolean toHold, Terrain terrain) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(terrain, "terrain");
        this.x = x;
        this.y = y;
        this.owner = owner;
        this.troops = troops;
        this.type = type;
        this.size = size;
        this.capital = capital;
        this.toHold = toHold;
        this.terrain = terrain;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    // Bits 0x80 and 0x100 of the mask select the defaults for the last two values.
    public Tile(float x, float y, int owner, int troops, Fortification type, boolean toHold, Terrain terrain, int mask) {
        // Size is always 1 and the first flag is always false. The toHold argument goes to the
        // second flag unless bit 0x80 forces false. Bit 0x100 replaces the terrain with NONE.
        this(x, y, owner, troops, type, 1, false, (mask & 128) != 0 ? false : toHold, (mask & 256) != 0 ? Terrain.NONE : terrain);
    }
}

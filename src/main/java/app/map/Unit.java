/*
 * Represents one map piece. Its id and its capital and hold flags are fixed, while owner, troops,
 * size, position, fortification and many float timers and pulses stay mutable for other code to
 * advance. The constructor sets the identity and starting state and derives both the wall capacity
 * and the current walls from the fortification's ordinal. The getters only return fields, and the
 * radius is derived from size rather than stored.
 */
package app.map;

import json.JsonException;

public final class Unit {
    public final int unitId;
    public int owner, size, troops;
    public float x, y;
    public final boolean isCapital;
    public final boolean toHold;
    public float shotTimer;
    public float reinforcePulse, upgradePulse;
    public float sendTimer, capturePulse, heldTime;
    public float shotPulse, hitPulse;
    public boolean hero;
    /**
     * Reassigning type later leaves walls and maxWalls as the constructor set them; they are
     * derived only once.
     */
    public Fortification type;
    public float hp;
    public float wallPause;
    /**
     * This is the only field the constructor starts below zero; every other unset number starts at
     * 0.
     */
    public int lastTarget;
    public float cooldown;
    public float walls;
    public int maxWalls;
    /**
     * links starts empty.
     */
    public Terrain terrain; public float growthTimer; public float decayTimer; public final java.util.ArrayList<Integer> links;
    public float stoneTimer;

    /**
     * Argument order puts x and y before owner, and troops before type, with size after it.
     */
    public Unit(int unitId, float x, float y, int owner, int troops, Fortification type,
              int size, boolean isCapital, boolean toHold) {
        this.unitId = unitId;
        this.x = x;
        this.y = y;
        this.owner = owner;
        this.type = type;
        this.size = size;
        this.isCapital = isCapital;
        this.toHold = toHold;
        this.troops    = troops;
        // Terrain always starts as NONE; no argument sets it.
        terrain     = Terrain.NONE;
        // type must be non-null. maxWalls and walls share the per-ordinal values 7, 15, 0 and 7,
        // and any ordinal beyond 3 throws JsonException.
        switch (type.ordinal()) {
            case 0: maxWalls = 7; break;
            case 1: maxWalls = 15; break;
            case 2: maxWalls = 0; break;
            case 3: maxWalls = 7; break;
            default: throw new JsonException(0);
        }
        switch (this.type.ordinal()) {
            case 0: walls = 7f; break;
            case 1: walls = 15f; break;
            case 2: walls = 0f; break;
            case 3: walls = 7f; break;
            default: throw new JsonException(0);
        }

        lastTarget = -1;
        links = new java.util.ArrayList<>();
    }

    public final float getY() {
        return y;
    }

    public final int getUnitId() {
        return unitId;
    }

    public final int getOwner() {
        return owner;
    }

    public final float getRadius() {
        // Size 0 gives 23, size 2 gives 39, and any other size gives 30.
        return size != 0 ? size != 2 ? 30.0f : 39.0f : 23.0f;
    }

    public final float getWalls() {
        return walls;
    }

    public final int getMaxWalls() {
        return maxWalls;
    }

    public final int getTroops() {
        return troops;
    }

    public final boolean isToHold() {
        return toHold;
    }

    public final float getReinforcePulse() {
        return reinforcePulse;
    }

    public final float getUpgradePulse() {
        return upgradePulse;
    }

}

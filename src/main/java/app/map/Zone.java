package app.map;

import java.util.List;

/**
 * Kinds of town events that BattleState counts per side. Declaration order fixes ordinal(), which
 * picks the floating label in BattleState.spawnEffect; STONES (8) and ENVOYS (9) get no label.
 */
public enum Zone {
    PILLAGE, RISE, JOIN, CRUSH, FARM, REGEN, COURT, FORTIFY, STONES, ENVOYS;

    /**
     * Every kind in declaration order; its size is the width of the per-side count tables.
     */
    public static final List<Zone> typeTable = List.of(values());
}

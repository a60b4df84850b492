/*
 * Immutable settings bundle. The constructor resolves each optional argument against mask before
 * storing it. It derives phase, shown, active and ready only from mask bits and other arguments,
 * since none of them has an argument of its own.
 */
package app.map;

import java.util.List;
import java.util.Set;

public final class SpawnParams {
    public final int ownerId;
    public final int count;
    public final boolean blocking;
    public final float scale;
    public final long seed;
    public final MapLayout source;
    public final ZoneConfig config;
    public final ActionType mode;
    public final float strength;
    public final MapRules options;
    public final int phase;
    public final Set tags;
    public final List labels;
    public final boolean shown;
    public final boolean active;
    public final TerrainType filter;
    public final Integer priority;
    public final boolean ready;

    // Bits of mask select the default value for the matching parameter
    public SpawnParams(int ownerId, int count, boolean blocking, float scale, long seed, MapLayout source, ZoneConfig config, ActionType mode, float strength, MapRules options, Set tags, List labels, TerrainType filter, Integer priority, int mask) {
        // Bits 0x10 to 0x200 replace seed, source, config, mode, strength and options. Bits 0x1 to
        // 0x8 are not read, so ownerId, count, blocking and scale come from the arguments.
        long seed2 = (mask & 0x10) != 0 ? k5.d_2.e.g() : seed;
        ZoneConfig config2 = (mask & 0x40) != 0 ? ZoneConfig.DEFAULT : config;
        ActionType mode2 = (mask & 0x80) != 0 ? ActionType.CONQUEST : mode;
        MapRules options2 = (mask & 0x200) != 0 ? new MapRules(7, false, false) : options;
        int phase2;
        // phase is 1 only when bit 0x400 is set and scale is at most 0.26; e.g. scale 0.25 gives
        // 1, while scale 0.3 or a clear bit gives 0.
        if ((mask & 0x400) != 0) {
            // Reading the table makes sure its class is initialised
            List[] weightTables = WeightTables.weightTables;
            if (scale <= 0.26F) {
                phase2 = 1;
            } else {
                phase2 = 0;
            }
        } else {
            phase2 = 0;
        }
        Set tags2 = (mask & 0x800) != 0 ? s4.u_2.d : tags;
        List labels2;
        if ((mask & 0x1000) != 0) {
            labels2 = s4.s_2.d;
        } else {
            labels2 = labels;
        }
        // Without bit 0x4000, active is true. With it, active follows whether the labels resolved
        // above, after bit 0x1000, are non-empty.
        boolean active2 = (mask & 0x4000) != 0 ? !labels2.isEmpty() : true;
        MapLayout source2 = (mask & 0x20) != 0 ? null : source;
        float strength2 = (mask & 0x100) != 0 ? 1.0F : strength;
        // shown and ready have no arguments: each is true unless bit 0x2000 or bit 0x20000
        // respectively is set.
        boolean shown2 = (mask & 0x2000) == 0;
        TerrainType filter2 = (mask & 0x8000) != 0 ? null : filter;
        // Bits 0x8000 and 0x10000 set filter and priority to null.
        Integer priority2 = (mask & 0x10000) != 0 ? null : priority;
        boolean ready2 = (mask & 0x20000) == 0;
        this.ownerId = ownerId;
        this.count = count;
        this.blocking = blocking;
        this.scale = scale;
        this.seed = seed2;
        this.source = source2;
        this.config = config2;
        this.mode = mode2;
        this.strength = strength2;
        this.options = options2;
        this.phase = phase2;
        this.tags = tags2;
        this.labels = labels2;
        this.shown = shown2;
        this.active = active2;
        this.filter = filter2;
        this.priority = priority2;
        this.ready = ready2;
    }
}

/*
 * Holds every argument of MapGenerator.collectValidEdges except the last, so that call can be
 * passed around as a one-argument function taking an r4.f_2. Both mode branches make the same call
 * with the same fields, so mode picks a branch but not the result. The arrays, list, set and board
 * are stored as references, so the caller's later changes to them are seen by later calls.
 */
package app.map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class ProjectionFunction implements g5.c_2 {
    public final int[][] grid;
    public final MapData board;
    public final List items;
    public final Set keys;
    public final h5.o_2 bounds;
    public final boolean[] flags;
    public final int limit;
    public final float scale;
    public final int mode;

    /**
     * Arguments come in the same order the call uses, with mode last in place of the pair that
     * invoke supplies.
     */
    public ProjectionFunction(int[][] grid, List items, MapData board, boolean[] flags, Set keys, h5.o_2 bounds, float scale, int limit, int mode) {
        this.mode = mode;
        this.grid = grid;
        this.items = items;
        this.board = board;
        this.flags = flags;
        this.keys = keys;
        this.bounds = bounds;
        this.scale = scale;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                r4.f_2 coords = (r4.f_2) obj;
                // A null argument fails in this Kotlin parameter check before the generator is
                // reached.
                Intrinsics.checkNotNullParameter(coords, "it");
                int[][] targetIndices = this.grid;
                List candidateSet = this.items;
                MapData board2 = this.board;
                boolean[] occupied = this.flags;
                Set excludeIndices = this.keys;
                h5.o_2 pruneThreshold = this.bounds;
                float maxDistSq = this.scale;
                int maxCount = this.limit;
                // The eight stored values go first and the incoming pair goes last.
                return MapGenerator.collectValidEdges(targetIndices, candidateSet, board2, occupied, excludeIndices, pruneThreshold, maxDistSq, maxCount, coords);
            default:
                r4.f_2 coords2 = (r4.f_2) obj;
                Intrinsics.checkNotNullParameter(coords2, "it");
                int[][] targetIndices2 = this.grid;
                List candidateSet2 = this.items;
                MapData board3 = this.board;
                boolean[] occupied2 = this.flags;
                Set excludeIndices2 = this.keys;
                h5.o_2 pruneThreshold2 = this.bounds;
                float maxDistSq2 = this.scale;
                int maxCount2 = this.limit;
                return MapGenerator.collectValidEdges(targetIndices2, candidateSet2, board3, occupied2, excludeIndices2, pruneThreshold2, maxDistSq2, maxCount2, coords2);
        }
    }
}

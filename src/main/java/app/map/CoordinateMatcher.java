package app.map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches a Toggle whose x and y equal the stored row and column. Both sides go through
 * MapGenerator.makePair and are compared with equals.
 */
public final class CoordinateMatcher implements g5.c_2 {
    public final int row;
    public final int column;

    public CoordinateMatcher(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final Object invoke(Object obj) {
        Toggle adjacency = (Toggle) obj;
        Intrinsics.checkNotNullParameter(adjacency, "it");
        Object coords1 = MapGenerator.makePair(adjacency.x, adjacency.y);
        Object coords2 = MapGenerator.makePair(row, column);
        return Boolean.valueOf(coords1.equals(coords2));
    }
}

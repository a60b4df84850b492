package h2;

/**
 * Compose UI's Placeable.PlacementScope (androidx.compose.ui.layout): places measured children. The
 * statics i, l and m place a child at x, y (left to right layouts only); d marks placements made
 * in the frame of reference of a moving parent (motionFrameOfReferencePlacement).
 */
public class y0_2 {

    public final p_2 measureScope;
    public boolean d;

    public y0_2(p_2 measureScope) {
        this.measureScope = measureScope;
    }

    public final void place(z0_2 placeable, int x, int y) {
        placeable.placeAt(g3.j_2.pack(x, y), 0f, null);
    }

    public final void placeRelative(z0_2 placeable, int x, int y) {
        placeable.placeAt(g3.j_2.pack(x, y), 0f, null);
    }

    public final void placeWithLayer(z0_2 placeable, int x, int y, kotlin.jvm.functions.Function1 layerBlock) {
        placeable.placeAt(g3.j_2.pack(x, y), 0f, layerBlock);
    }

    public static void i(y0_2 scope, z0_2 placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void l(y0_2 scope, z0_2 placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    public static void m(y0_2 scope, z0_2 placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }
}

package z;

import java.util.List;

/**
 * Compose foundation's RowColumnMeasurePolicy: measures the children of a Row (row true) or a
 * Column one after another along the main axis: first those without weight, then those with weight
 * share the space left (by weight); the arrangement puts them along the main axis and the
 * alignment across.
 */
abstract class RowColumnPolicy implements h2.n0_2 {

    final boolean row;

    RowColumnPolicy(boolean row) {
        this.row = row;
    }

    abstract float spacing();

    abstract void arrange(g3.c_2 density, int totalSize, int[] sizes, g3.m_2 layoutDirection, int[] outPositions);

    /** The position across of a child of a cross size in the layout's cross size. */
    abstract int cross(h2.z0_2 placeable, w_2 own, int crossSize, g3.m_2 layoutDirection);

    private int main(h2.z0_2 placeable) {
        return row ? placeable.d : placeable.e;
    }

    private int crossOf(h2.z0_2 placeable) {
        return row ? placeable.e : placeable.d;
    }

    private long constraints(int mainMin, int mainMax, int crossMax) {
        return row ? g3.b_2.make(mainMin, mainMax, 0, crossMax) : g3.b_2.make(0, crossMax, mainMin, mainMax);
    }

    @Override
    public h2.MeasureResult measure(h2.p0_2 scope, List<? extends h2.Measurable> measurables, long constraints) {
        int mainMin = row ? g3.b_2.minWidth(constraints) : g3.b_2.minHeight(constraints);
        int mainMax = row ? g3.b_2.maxWidth(constraints) : g3.b_2.maxHeight(constraints);
        int crossMin = row ? g3.b_2.minHeight(constraints) : g3.b_2.minWidth(constraints);
        int crossMax = row ? g3.b_2.maxHeight(constraints) : g3.b_2.maxWidth(constraints);
        int count = measurables.size();
        h2.z0_2[] placeables = new h2.z0_2[count];
        r0_2[] data = new r0_2[count];
        int spacing = count > 0 ? scope.roundToPx(spacing()) * (count - 1) : 0;
        int fixed = 0;
        int crossSize = 0;
        float totalWeight = 0f;
        for (int index = 0; index < count; index++) {
            h2.Measurable measurable = measurables.get(index);
            Object parentData = measurable.getParentData();
            data[index] = parentData instanceof r0_2 ? (r0_2) parentData : null;
            if (data[index] != null && data[index].a > 0f) {
                totalWeight += data[index].a;
                continue;
            }
            int remaining = mainMax == g3.b_2.INFINITY ? g3.b_2.INFINITY : Math.max(0, mainMax - fixed - spacing);
            placeables[index] = measurable.measure(constraints(0, remaining, crossMax));
            fixed += main(placeables[index]);
            crossSize = Math.max(crossSize, crossOf(placeables[index]));
        }
        int weighted = 0;
        if (totalWeight > 0f) {
            int space = Math.max(0, (mainMax == g3.b_2.INFINITY ? mainMin : mainMax) - fixed - spacing);
            for (int index = 0; index < count; index++) {
                if (placeables[index] != null) {
                    continue;
                }
                // Each share is rounded on its own, so the shares may miss the space: 100 over
                // three equal weights gives 33 each, 99 in all. Compose's policy instead hands out
                // the rounding remainder so the shares sum to 100.
                int size = Math.round(space * data[index].a / totalWeight);
                placeables[index] = measurables.get(index).measure(constraints(data[index].b ? size : 0, size, crossMax));
                weighted += main(placeables[index]);
                crossSize = Math.max(crossSize, crossOf(placeables[index]));
            }
        }
        int mainSize = totalWeight > 0f && mainMax != g3.b_2.INFINITY ? mainMax : Math.max(fixed + spacing + weighted, mainMin);
        int layoutCross = Math.max(crossSize, crossMin);
        int[] sizes = new int[count];
        for (int index = 0; index < count; index++) {
            sizes[index] = main(placeables[index]);
        }
        int[] positions = new int[count];
        g3.m_2 layoutDirection = scope.getLayoutDirection();
        arrange(scope, mainSize, sizes, layoutDirection, positions);
        return scope.layout(row ? mainSize : layoutCross, row ? layoutCross : mainSize, block -> {
            h2.y0_2 placement = (h2.y0_2) block;
            for (int index = 0; index < count; index++) {
                w_2 own = data[index] != null ? data[index].c : null;
                int across = cross(placeables[index], own, layoutCross, layoutDirection);
                if (row) {
                    placement.place(placeables[index], positions[index], across);
                } else {
                    placement.place(placeables[index], across, positions[index]);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

/*
 * Right-to-left arrangement here reverses the sizes, arranges them left to right and mirrors each
 * position back.
 */
package z;

/**
 * Compose foundation's Arrangement.HorizontalOrVertical: an arrangement for either axis.
 */
public interface g_2 extends f_2, h_2 {

    void arrange(g3.c_2 density, int totalSize, int[] sizes, int[] outPositions);

    @Override
    default void arrange(g3.c_2 density, int totalSize, int[] sizes, g3.m_2 layoutDirection, int[] outPositions) {
        if (layoutDirection == g3.m_2.Ltr) {
            arrange(density, totalSize, sizes, outPositions);
            return;
        }
        // right to left: arrange the reversed sizes and mirror the positions
        int count = sizes.length;
        int[] reversed = new int[count];
        for (int index = 0; index < count; index++) {
            reversed[index] = sizes[count - 1 - index];
        }
        int[] positions = new int[count];
        arrange(density, totalSize, reversed, positions);
        for (int index = 0; index < count; index++) {
            outPositions[count - 1 - index] = totalSize - positions[index] - reversed[index];
        }
    }

    @Override
    default float spacing() {
        return 0f;
    }
}

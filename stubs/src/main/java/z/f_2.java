package z;

/**
 * Compose foundation's Arrangement.Horizontal: arrange puts children of the given sizes along a
 * width (totalSize), writing their x positions to outPositions.
 */
public interface f_2 {

    void arrange(g3.c_2 density, int totalSize, int[] sizes, g3.m_2 layoutDirection, int[] outPositions);

    /** The spacing in dp the arrangement puts between children. */
    default float spacing() {
        return 0f;
    }
}

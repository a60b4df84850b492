package z;

/**
 * Compose foundation's Arrangement.Vertical: arrange puts children of the given sizes along a
 * height (totalSize), writing their y positions to outPositions.
 */
public interface h_2 {

    void arrange(g3.c_2 density, int totalSize, int[] sizes, int[] outPositions);

    /** The spacing in dp the arrangement puts between children. */
    default float spacing() {
        return 0f;
    }
}

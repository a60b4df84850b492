package z;

/**
 * Compose foundation's Arrangement.Top: children packed from the top.
 */
public final class d_2 implements h_2 {

    @Override
    public void arrange(g3.c_2 density, int totalSize, int[] sizes, int[] outPositions) {
        i_2.place(sizes, 0, 0, outPositions);
    }
}

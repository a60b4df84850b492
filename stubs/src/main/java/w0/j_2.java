package w0;

/**
 * Compose runtime stand-in: SlotTable helpers over a reader's group ints.
 */
public final class j_2 {
    private j_2() {
    }

    /** The first slot of group. */
    public static int b(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}

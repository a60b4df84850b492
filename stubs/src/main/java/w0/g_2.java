package w0;

/**
 * Compose runtime stand-in: SlotReader over the groups in pre-order. b_3 holds five ints a group
 * (key, kind, node flag, parent, first slot); c is the group count, e the end of the slots.
 */
public class g_2 {
    public final int[] b_3;
    public final int c;
    public final int e;
    private final Object[] slots;
    private final Object[] nodes;

    public g_2(int[] groups, int count, Object[] slots, Object[] nodes) {
        this.b_3 = groups;
        this.c = count;
        this.e = slots.length;
        this.slots = slots;
        this.nodes = nodes;
    }

    /** Whether group is a node group. */
    public boolean l(int group) {
        return b_3[group * 5 + 2] != 0;
    }

    /** The node of group. */
    public Object n(int group) {
        return nodes[group];
    }

    /** Slot index of group. */
    public Object h(int group, int index) {
        return slots[j_2.b(b_3, group) + index];
    }

    /** Closes the reader. */
    public void c() {
    }
}

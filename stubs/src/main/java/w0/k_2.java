package w0;

/**
 * Compose runtime stand-in: SlotWriter as the inspection code reads it: b the group ints (as a
 * reader's), v the current group; E(groups, group) the first slot of a group.
 */
public class k_2 {
    public int[] b;
    public int v = -1;

    public k_2(int[] groups) {
        this.b = groups;
    }

    public int E(int[] groups, int group) {
        return j_2.b(groups, group);
    }
}

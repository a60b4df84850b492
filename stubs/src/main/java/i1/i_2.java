package i1;

/**
 * Compose runtime stand-in: a place in the slot table: group a, slot b (null: the group's node).
 */
public class i_2 {
    public final int a;
    public final Integer b;

    public i_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}

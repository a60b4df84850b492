package j2;

/**
 * Compose UI's DepthSortedSet comparator: b orders layout nodes by depth in the tree, then as
 * ZComparator does.
 */
public final class n1_2 {

    public static final java.util.Comparator<Object> b = (first, second) -> {
        int byDepth = Integer.compare(((g0_2) first).depth(), ((g0_2) second).depth());
        return byDepth != 0 ? byDepth : g0_2.W.compare((g0_2) first, (g0_2) second);
    };

    private n1_2() {
    }
}

package j2;

/**
 * Compose UI's DelegatableNodeKt: u and t are requireCoordinator, the level a modifier node
 * measures and draws in; h is currentValueOf, a composition local as the node's layout node sees
 * it; e pops the last node of a vector (null when there is none).
 */
public final class k_2 {

    private k_2() {
    }

    public static h1_2 u(j1.o_2 node) {
        return node.k;
    }

    public static h1_2 t(j1.o_2 node, int kind) {
        return node.k;
    }

    public static <T> T h(j1.o_2 node, androidx.compose.runtime.CompositionLocal<T> local) {
        Object map = node.layoutNode != null ? node.layoutNode.compositionLocalMap : null;
        return map instanceof t0.i1_2 ? ((t0.i1_2) map).get(local) : local.defaultValue();
    }

    public static j1.o_2 e(u0.b_2<j1.o_2> stack) {
        if (stack == null || stack.f == 0) {
            return null;
        }
        j1.o_2 last = stack.d[stack.f - 1];
        stack.d[--stack.f] = null;
        return last;
    }
}

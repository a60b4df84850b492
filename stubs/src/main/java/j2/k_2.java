package j2;

/**
 * Compose UI's DelegatableNodeKt: u is requireCoordinator, the level a modifier node measures and
 * draws in.
 */
public final class k_2 {

    private k_2() {
    }

    public static h1_2 u(j1.o_2 node) {
        return node.k;
    }
}

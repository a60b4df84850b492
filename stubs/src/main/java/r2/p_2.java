package r2;

/**
 * Compose UI's SemanticsNode (androidx.compose.ui.semantics): the semantics of layout node c,
 * numbered f.
 */
public final class p_2 {

    public final j2.g0_2 c;
    public final int f;

    public p_2(j2.g0_2 layoutNode, int id) {
        this.c = layoutNode;
        this.f = id;
    }
}

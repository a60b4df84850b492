package z;

/**
 * Compose foundation's BoxScopeInstance: a, the scope Box content runs in.
 */
public final class s_2 implements androidx.compose.foundation.layout.BoxScope {

    public static final s_2 a = new s_2();

    private s_2() {
    }
}

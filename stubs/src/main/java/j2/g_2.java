package j2;

/**
 * Compose UI's ComposeUiNode.Companion instance: a.
 */
public final class g_2 {

    public static final g_2 a = new g_2();

    private g_2() {
    }
}

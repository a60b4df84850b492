package node;

/**
 * Compose UI stand-in: the ComposeUiNode.Companion instance (j2.g_2.a) under a readable alias.
 */
public final class ComposeTheme {
    public static final ComposeTheme INSTANCE = new ComposeTheme();

    private ComposeTheme() {
    }
}

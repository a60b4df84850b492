package r2;

/**
 * Compose UI's SemanticsPropertyKey (androidx.compose.ui.semantics): the name of one semantics
 * property.
 */
public final class w_2 {

    public final String a;

    public w_2(String name) {
        this.a = name;
    }
}

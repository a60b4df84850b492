package z2;

/**
 * Compose UI's TransformedText (androidx.compose.ui.text.input): the text a field shows.
 */
public final class y_2 {

    public final u2.g_2 a;

    public y_2(u2.g_2 text) {
        this.a = text;
    }
}

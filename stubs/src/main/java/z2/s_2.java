package z2;

/**
 * Compose UI's TextFieldValue (androidx.compose.ui.text.input): text a, selection b_3 (a packed
 * TextRange), composition c (a TextRange or null).
 */
public final class s_2 {

    public final u2.g_2 a;
    public final long b_3;
    public final Object c;

    public s_2(u2.g_2 text, long selection, Object composition) {
        this.a = text;
        this.b_3 = selection;
        this.c = composition;
    }
}

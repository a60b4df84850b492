package h0;

/**
 * Compose foundation's LegacyTextFieldState: its text delegate (a, whose a is the text), the layout
 * of its text (d()) and where changes to its value go (v).
 */
public final class n0_2 {

    public final Delegate a;
    public n1_2 layoutResult;
    public g5.c_2 v;

    public n0_2(u2.g_2 text) {
        this.a = new Delegate(text);
    }

    public n1_2 d() {
        return layoutResult;
    }

    /** Compose foundation's TextDelegate: the text it lays out (a). */
    public static final class Delegate {

        public final u2.g_2 a;

        public Delegate(u2.g_2 text) {
            this.a = text;
        }
    }
}

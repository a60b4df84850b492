package s0;

/**
 * Compose foundation's TextFieldSelectionManager: the field's state (d), its handle being dragged
 * (q, a state), the offset mapping of its shown text (b), where a drag is (i()), the shown text
 * (m()), the value (n()); t shows or hides the toolbar, q sets the handle state, h enters the
 * selection mode. The stand-in's fields select nothing, so these keep what they are told.
 */
public class w0_2 extends selection.SelectionManager {

    public h0.n0_2 d;
    public final t0.v0_2 q = t0.q_2.v(null);
    public OffsetMapping b = offset -> offset;
    public p1.b_2 dragPosition;
    public z2.s_2 value = new z2.s_2(new u2.g_2(""), 0L, null);
    public boolean toolbarShown;
    public h0.d0_2 handleState = h0.d0_2.None;

    public p1.b_2 i() {
        return dragPosition;
    }

    public u2.g_2 m() {
        return value.a;
    }

    public z2.s_2 n() {
        return value;
    }

    public void t(boolean show) {
        toolbarShown = show;
    }

    @SuppressWarnings("unchecked")
    public void q(h0.d0_2 state) {
        handleState = state;
    }

    public void h(boolean show) {
        handleState = h0.d0_2.Selection;
        toolbarShown = show;
    }

    /** Compose UI's OffsetMapping: a(offset) maps an offset of the text to one of the shown text. */
    public interface OffsetMapping {

        int a(int offset);
    }
}

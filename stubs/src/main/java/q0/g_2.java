package q0;

/**
 * Compose foundation's text field selection adapter: the value (u), the field's state (v, whose v
 * takes new values), whether it may select (w), the offset mapping it reports through (x) and its
 * selection manager (y).
 */
public class g_2 {

    public z2.s_2 u;
    public h0.n0_2 v;
    public boolean w;
    public Mapping x = offset -> offset;
    public s0.w0_2 y;

    /** An offset mapping: c maps an offset. */
    public interface Mapping {

        int c(int offset);
    }
}

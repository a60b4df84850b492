package app.ui3;

/** Holds a shared y2.m_2 built from a single entry. */
public abstract class DefaultSpecs {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final y2.m_2 defaults = new y2.m_2(s4.k_2.b0(new y2.x_2[]{new y2.x_2(y2.t_2.h, new y2.s_2())}));
}

package ui;

/**
 * Compose UI's Alignment.Vertical under a readable alias; the code also lays columns out
 * across with it, so it aligns on either axis with the same bias.
 */
public final class VerticalAlignment extends j1.f_2 implements j1.HorizontalAlignment {

    public VerticalAlignment(float bias) {
        super(bias);
    }

    @Override
    public int a(int size, int space, g3.m_2 layoutDirection) {
        return new j1.e_2(a).a(size, space, layoutDirection);
    }
}

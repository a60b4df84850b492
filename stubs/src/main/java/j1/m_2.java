package j1;

/**
 * Compose UI's Modifier.Companion: a, the empty modifier that chains start from.
 */
public final class m_2 implements AnyModifier, ui.ModifierCompanion, modifier.ModifierCompanion {

    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public p_2 c(p_2 other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

package modifier;

/**
 * Compose UI's Modifier.Companion under a readable alias; INSTANCE is the empty modifier j1.m_2.a.
 */
public interface ModifierCompanion extends Modifier {

    ModifierCompanion INSTANCE = j1.m_2.a;
}

package selection;

/**
 * Compose foundation's LocalTextContextMenu... under the alias name (nothing provided by default).
 */
public final class TextMenuLocals {

    public static final runtime.ProvidableLocal<Object> local = new runtime.ProvidableLocal<>(() -> null);

    private TextMenuLocals() {
    }
}

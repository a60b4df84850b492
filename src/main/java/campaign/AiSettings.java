package campaign;

/**
 * A scripted change of the battle, or the place a narrated line is shown: a MultiRule of that mode.
 */
public final class AiSettings extends MultiRule {
    public AiSettings(int mode) {
        super(mode);
    }
}

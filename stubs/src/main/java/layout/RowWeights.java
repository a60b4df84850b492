package layout;

/**
 * Compose foundation's RowScope.weight under the alias name.
 */
public final class RowWeights {

    private RowWeights() {
    }

    public static ui.Modifier weight(float weight) {
        return (ui.Modifier) z.u0_2.a(weight);
    }
}

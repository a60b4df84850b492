package border;

/**
 * Compose foundation's BorderKt under the alias name: border(width dp, color, shape).
 */
public final class Borders {

    private Borders() {
    }

    public static j1.AnyModifier border(j1.p_2 modifier, float width, long color, q1.l0_2 shape) {
        return (j1.AnyModifier) t.m_2.e(modifier, width, color, shape);
    }
}

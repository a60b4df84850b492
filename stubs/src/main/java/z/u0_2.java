package z;

/**
 * Compose foundation's RowScope: a(weight) is Modifier.weight(weight) on a child of a Row.
 */
public interface u0_2 {

    static j1.p_2 a(float weight) {
        if (!(weight > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero");
        }
        return new l0_2(weight, true);
    }
}

package d;

/**
 * A material3 holder of a value (a) that a factory makes.
 */
public final class q0_2 {

    public final Object a;

    public q0_2(Object value) {
        this.a = value;
    }
}

package w0;

/**
 * Compose runtime stand-in: a movable content's place in the slot table: a its content key, b its
 * data key (or null).
 */
public class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}

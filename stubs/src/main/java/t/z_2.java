package t;

/**
 * Compose foundation's DefaultDebugIndication: a, the indication that shows nothing here.
 */
public final class z_2 {

    public static final z_2 a = new z_2();

    private z_2() {
    }
}

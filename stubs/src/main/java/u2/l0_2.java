package u2;

/**
 * Compose UI's TextRange statics: b compares two packed ranges; c is the class's stability flag.
 */
public final class l0_2 {

    public static final int c = 0;

    private l0_2() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }
}

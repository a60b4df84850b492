package dimens;

/**
 * Compose UI's TextUnitKt under a readable alias.
 */
public final class TextUnits {

    private TextUnits() {
    }

    public static long sp(int value) {
        return g3.o_2.sp(value);
    }
}

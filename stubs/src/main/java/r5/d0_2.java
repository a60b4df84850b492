package r5;

/**
 * kotlinx.coroutines.Dispatchers under its optimised name.
 */
public final class d0_2 {

    /** Dispatchers.Default. */
    public static final y5.e_2 a = new y5.e_2();
}

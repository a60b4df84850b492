package d;

/**
 * Compose material3's SnackbarHostState as the code reads it: its key a, the entries it holds (h)
 * and the listener told of each new one (l).
 */
public final class l0_2 {

    public final Object a = new Object();
    public final java.util.List<Object> h = new java.util.ArrayList<>();
    public final b_2 l = h::add;
}

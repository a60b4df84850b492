package h2;

/**
 * Compose UI's PinnableContainerKt: a is LocalPinnableContainer, null where no lazy layout
 * provides one.
 */
public final class x0_2 {

    public static final t0.t_2<Object> a = new t0.t_2<>(() -> null);

    private x0_2() {
    }
}

package collections;

/**
 * kotlin.collections.EmptySet under a readable alias; the same class as s4.u_2.
 */
public final class Posture extends s4.u_2 {

    public static final Posture INSTANCE = new Posture();

    private Posture() {
    }
}

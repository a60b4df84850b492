package k0;

/**
 * Compose foundation internal: a holder of the receiver (d) its values go to.
 */
public class d_2 {
    public final e_2 d;

    public d_2(e_2 receiver) {
        this.d = receiver;
    }
}

package t0;

/**
 * Compose runtime stand-in: something that can be cancelled (a handle the runtime keeps).
 */
public interface e_2 {
    void cancel();
}

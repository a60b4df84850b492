package t0;

/**
 * Compose runtime stand-in: a callback of no arguments, a().
 */
public interface o1_2 {
    void a();
}

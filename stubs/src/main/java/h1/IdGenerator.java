package h1;

/**
 * Compose runtime stand-in: the snapshot id counter and its lock.
 */
public final class IdGenerator {
    public static final Object lock = p_2.c;
    public static long nextId = 1;

    private IdGenerator() {
    }
}

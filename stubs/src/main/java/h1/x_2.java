package h1;

/**
 * Compose runtime stand-in: the lock object of the snapshot system (SynchronizedObject).
 */
public class x_2 {
}

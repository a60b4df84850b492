package g1;

/**
 * Compose runtime stand-in: Saver: b saves a value in a scope, g restores it.
 */
public interface k_2 {
    Object b(b_2 scope, Object value);

    Object g(Object value);
}

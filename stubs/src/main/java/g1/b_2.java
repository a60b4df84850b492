package g1;

/**
 * Compose runtime stand-in: SaverScope; c(value) tells whether value can be saved.
 */
public interface b_2 {
    boolean c(Object value);
}

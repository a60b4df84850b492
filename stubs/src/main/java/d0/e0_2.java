package d0;

/**
 * A lazy layout internal state (its type).
 */
public interface e0_2 {
}

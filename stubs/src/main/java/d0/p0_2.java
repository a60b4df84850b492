package d0;

/**
 * A lazy layout internal (its type).
 */
public interface p0_2 {
}

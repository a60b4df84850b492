package d0;

/**
 * A lazy layout internal (its type).
 */
public interface d0_2 {
}

package d0;

/**
 * A lazy layout's pinnable state (its type).
 */
public interface u0_2 {
}

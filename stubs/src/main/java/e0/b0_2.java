package e0;

/**
 * A pager internal (its type).
 */
public interface b0_2 {
}

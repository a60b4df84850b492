package v;

/**
 * Compose foundation's ScrollableState: what a pager's and a lazy layout's state have in common.
 */
public interface w1_2 {
}

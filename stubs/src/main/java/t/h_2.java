package t;

/**
 * Compose foundation's OverscrollEffect (a lazy layout's parameter; the stand-in shows none).
 */
public interface h_2 {
}

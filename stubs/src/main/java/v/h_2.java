package v;

/**
 * Compose foundation's bring-into-view cache of a scrollable (its type only).
 */
public interface h_2 {
}

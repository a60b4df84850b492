package h0;

/**
 * Compose foundation's TextDragObserver (its type only).
 */
public interface u0_2 {
}

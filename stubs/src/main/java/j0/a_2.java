package j0;

/**
 * A text context menu request (its type).
 */
public interface a_2 {
}

package gestures;

/**
 * The scope a pointer gesture's suspend block runs in, under the alias name (its type).
 */
public interface Dialogue {
}

package k2;

/**
 * Compose UI stand-in: the text toolbar's callback under a readable alias.
 */
public interface DismissCallback {
}

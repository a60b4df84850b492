package k2;

/**
 * Compose UI's text toolbar callback under a readable alias.
 */
public interface DismissCallback {
}

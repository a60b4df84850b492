package o1;

/**
 * Compose UI's FocusManager under a readable alias.
 */
public interface FocusHolder {
}

package o1;

/**
 * Compose UI stand-in: FocusManager under a readable alias.
 */
public interface FocusHolder {
}

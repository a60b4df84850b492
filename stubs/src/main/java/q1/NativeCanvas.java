package q1;

/**
 * Compose UI's Canvas under a readable alias.
 */
public interface NativeCanvas extends r_2 {
}

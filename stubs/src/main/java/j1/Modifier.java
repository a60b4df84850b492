package j1;

/**
 * Compose UI's Modifier under a readable alias.
 */
public interface Modifier extends p_2 {
}

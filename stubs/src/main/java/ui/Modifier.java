package ui;

/**
 * Compose UI's Modifier under a readable alias.
 */
public interface Modifier extends j1.p_2 {
}

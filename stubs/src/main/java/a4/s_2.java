package a4;

/**
 * Compose runtime's Saver (how a remembered value is saved and restored), as a type; the
 * stand-in's rememberSaveable is remember, so nothing is saved.
 */
public interface s_2 {
}

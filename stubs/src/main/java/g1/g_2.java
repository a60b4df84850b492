package g1;

/**
 * Compose runtime stand-in: SaveableStateRegistry: c(value) tells whether value can be saved.
 */
public interface g_2 extends b_2 {
}

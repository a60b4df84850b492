package saveable;

/**
 * Compose runtime stand-in: SaverScope under a readable alias (the name is the renamer's).
 */
public interface Graph extends g1.b_2 {
}

package d1;

/**
 * Compose runtime stand-in: a composable lambda under a readable alias.
 */
public interface Item extends g5.e_2 {
}

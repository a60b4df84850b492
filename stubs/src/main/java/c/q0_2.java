package c;

/**
 * Compose stand-in: the state an overlay's content is handed (the tutorial passes it on unread).
 */
public class q0_2 {
}

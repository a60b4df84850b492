package game;

/**
 * String building helpers that the optimiser outlined from string templates.
 */
public class GameStatus {

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    public static String appendIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}

package app.map;

/**
 * The game's mode, stored by name under "mode".
 */
public enum GameMode {
    BASIC, FANTASY;
}

/*
 * Four game states, ordered RUNNING, WON, LOST, FINISHED by ordinal.
 */
package app.map;

public enum GameState {

    RUNNING,

    WON,

    LOST,

    FINISHED;
}

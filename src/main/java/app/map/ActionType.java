package app.map;

/**
 * The objective of a map. The map payload stores it by name; the editor lists the constants in
 * declaration order.
 */
public enum ActionType {
    CONQUEST, CAPITALS, HOLD, SURVIVE;
}

/*
 * Kinds of event that rule conditions compare GameEvent.type against.
 */
package campaign;

public enum EventType {
    START,
    TICK,
    STONE,
    DRAIN,
    CAPTURE,
    POWER,
    SEND,
    HERO_FELL,
    HERO_BACK,
    SCATTER;

}

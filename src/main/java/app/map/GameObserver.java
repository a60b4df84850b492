/*
 * Receives game events. Implementers must handle state changes and node selection, while unit
 * moves, messages, start and finish default to doing nothing.
 */
package app.map;

import campaign.RuleFactory;

public interface GameObserver {
    void onStateChanged(GameState state);
    void onSelected(int nodeId);
    default void onUnitMoved(int owner, Disposition mode, int count) {}
    default void onMessage(RuleFactory msg) {}
    default void onStart() {}
    default void onFinish() {}
}

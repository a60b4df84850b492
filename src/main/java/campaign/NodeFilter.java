/*
 * accept decides, for one GameEvent and RunState, whether it passes.
 */
package campaign;

public interface NodeFilter {
    boolean accept(GameEvent event, RunState state);
}

package campaign;

/**
 * Adds nothing: the condition that side 0 holds the town "lampfair", as RunState.isSatisfied checks.
 */
public final class LevelBoard extends Condition {
}

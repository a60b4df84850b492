package campaign;

/**
 * An objective of a level, held in Level.conditions: the battle ends WON at the first one that
 * RunState.isSatisfied finds met.
 */
public abstract class Condition {
}

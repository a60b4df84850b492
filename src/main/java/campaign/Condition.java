package campaign;

/**
 * A level's objective beside its hold: bring a named hero to a town (NamedCondition) or take
 * Lampfair (LevelBoard). The run state checks which one holds.
 */
public abstract class Condition {
}

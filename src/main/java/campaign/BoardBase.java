package campaign;

/**
 * An objective tied to the board itself rather than to a named hero.
 */
public abstract class BoardBase extends Condition {
}

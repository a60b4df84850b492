package lazy;

/**
 * A lazy item scope under the alias name (what an item's content is shown in).
 */
public interface Progress {
}

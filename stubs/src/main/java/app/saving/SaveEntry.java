package app.saving;

/**
 * Compose runtime's SaveableHolder under an app name (TaskRunner kind 5): a SaverScope (g1.b_2)
 * over the value it saves with its saver (a g1.k_2 whose b is save).
 */
public abstract class SaveEntry implements g1.b_2 {
    public ValueSaver saver;
    public Object value;

    /** The Saver (g1.k_2) under its real member name save. */
    public interface ValueSaver extends g1.k_2 {
        default Object save(g1.b_2 scope, Object value) {
            return b(scope, value);
        }
    }
}

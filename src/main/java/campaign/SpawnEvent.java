package campaign;

/**
 * The town, named by its key, where a line is spoken or the view goes: a RemoveItemAction resolving
 * that key.
 */
public final class SpawnEvent extends RemoveItemAction {
    public SpawnEvent(String townKey) {
        super(townKey);
    }
}

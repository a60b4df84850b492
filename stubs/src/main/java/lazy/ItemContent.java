package lazy;

/**
 * Compose foundation's LazyLayoutMeasureScopeImpl under the alias name: the item content factory
 * and the subcompose measure scope it measures in.
 */
public class ItemContent {

    public final LazyItems items;
    public final Object scope;

    public ItemContent(LazyItems items, Object scope) {
        this.items = items;
        this.scope = scope;
    }
}

package lazy;

/**
 * Compose foundation's LazyLayoutItemContentFactory under the alias name: the item provider it asks
 * for (itemsProvider, a Function0 giving an ItemList) and the holder of the items' saved state
 * (key).
 */
public class LazyItems {

    public kotlin.jvm.functions.Function0 itemsProvider;
    public Object key;
}

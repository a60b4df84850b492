package lazy;

/**
 * Compose foundation's LazyLayoutItemContentFactoryKt under the alias name: renderItem composes
 * the item at an index of the item provider (SkippableItem).
 */
public final class LazyItemsKt {

    private LazyItemsKt() {
    }

    public static void renderItem(ItemList list, Object stateHolder, int index, Object key, runtime.Composer composer, int changed) {
        list.render(index, key, composer, changed);
    }
}

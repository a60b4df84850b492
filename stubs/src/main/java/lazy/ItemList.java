package lazy;

/**
 * Compose foundation's LazyLayoutItemProvider under the alias name: the item count (size), the key
 * at an index (get), the index of a key (indexOf), and the item's content (render).
 */
public interface ItemList extends content.ContentBody {

    int size();

    Object get(int index);

    int indexOf(Object key);
}

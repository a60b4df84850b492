package content;

/**
 * Compose foundation's LazyLayoutItemProvider.Item under the alias name: render composes the item
 * at an index, with its key.
 */
public interface ContentBody {

    void render(int index, Object key, runtime.Composer composer, int changed);
}

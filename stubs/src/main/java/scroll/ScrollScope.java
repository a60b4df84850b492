package scroll;

/**
 * Compose foundation's ScrollScope under the alias name: scrollBy scrolls by pixels and gives how
 * far it went.
 */
public interface ScrollScope {

    float scrollBy(float pixels);
}

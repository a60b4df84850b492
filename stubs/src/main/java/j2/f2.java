package j2;

/**
 * Compose's Applier, as the composer holds it: builds the node tree as the composition inserts,
 * removes and moves nodes under the current node.
 */
public interface f2 {

    void down(Object node);

    void up();

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();
}

/*
 * Unlike Compose's UiApplier, which notifies the root's owner when a batch of changes ends, this
 * stub defines no end-of-changes step.
 */
package j2;

import java.util.ArrayDeque;

/**
 * Compose UI's UiApplier: the applier over layout nodes (g0_2), from a root node; nodes are
 * inserted bottom up.
 */
public final class UiApplier implements node.Applier {

    public final g0_2 root;
    private final ArrayDeque<g0_2> stack = new ArrayDeque<>();
    private g0_2 current;

    public UiApplier(g0_2 root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public void down(Object node) {
        stack.push(current);
        current = (g0_2) node;
    }

    @Override
    public void up() {
        current = stack.pop();
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        current.insertAt(index, (g0_2) instance);
    }

    @Override
    public void remove(int index, int count) {
        current.removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        current.move(from, to, count);
    }

    @Override
    public void clear() {
        stack.clear();
        current = root;
        root.removeAll();
    }
}

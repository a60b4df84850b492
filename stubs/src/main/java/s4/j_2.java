package s4;

import kotlin.collections.ArrayDeque;

/**
 * kotlin.collections.ArrayDeque under its optimised name; each member hands on to a library deque.
 */
public final class j_2 {

    private final ArrayDeque deque = new ArrayDeque();

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }
}

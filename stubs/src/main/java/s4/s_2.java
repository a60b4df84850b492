package s4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.EmptyList under its optimised name: the empty list d, whose reads hand on to
 * the library's empty list.
 */
public class s_2 extends AbstractList implements RandomAccess, Serializable {

    public static final s_2 d = new s_2();

    private final List list = CollectionsKt.emptyList();

    protected s_2() {
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}

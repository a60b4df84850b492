package s4;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * kotlin.collections.EmptySet under its optimised name: the empty set d, whose reads hand on to
 * the library's empty set.
 */
public class u_2 extends AbstractSet implements Serializable {

    public static final u_2 d = new u_2();

    private final Set set = SetsKt.emptySet();

    protected u_2() {
    }

    @Override
    public Iterator iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public String toString() {
        return set.toString();
    }
}

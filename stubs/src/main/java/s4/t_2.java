package s4;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

/**
 * kotlin.collections.EmptyMap under its optimised name: the empty map d, whose reads hand on to
 * the library's empty map.
 */
public class t_2 extends AbstractMap implements Serializable {

    public static final t_2 d = new t_2();

    private final Map map = MapsKt.emptyMap();

    protected t_2() {
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}

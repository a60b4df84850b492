package r4;

import kotlin.Lazy;

/**
 * kotlin.Lazy under its optimised name: wraps the library's Lazy and hands each member on to it.
 */
public final class j_2 implements Lazy {

    private final Lazy lazy;

    public j_2(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}

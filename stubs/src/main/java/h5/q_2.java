package h5;

import java.io.Serializable;

/**
 * kotlin.jvm.internal.Ref.IntRef under its optimised name, its element as the public field d (the
 * library's Ref classes are final).
 */
public final class q_2 implements Serializable {

    public int d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

package h5;

import java.io.Serializable;

/**
 * kotlin.jvm.internal.Ref.DoubleRef under its optimised name, its element as the public field d
 * (the library's Ref classes are final).
 */
public final class o_2 implements Serializable {

    public double d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

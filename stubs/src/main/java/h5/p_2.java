package h5;

import java.io.Serializable;

/**
 * kotlin.jvm.internal.Ref.FloatRef under its optimised name, its element as the public field d
 * (the library's Ref classes are final).
 */
public final class p_2 implements Serializable {

    public float d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

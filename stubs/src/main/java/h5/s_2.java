package h5;

import java.io.Serializable;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under its optimised name, its element as the public field d
 * (the library's Ref classes are final). The optimiser merged it with other classes, so its
 * constructor takes their class number, which it does not need.
 */
public final class s_2 implements Serializable {

    public Object d;

    public s_2(int classId) {
    }

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

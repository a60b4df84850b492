package h1;

import java.util.Collections;
import java.util.List;

/**
 * Compose runtime stand-in: SnapshotKt's statics: c is the lock, h the apply observers, each a
 * Function2 told (changed states, snapshot) after states were written. The list is replaced,
 * never changed, under the lock.
 */
public final class p_2 {
    public static final Object c = new x_2();
    public static volatile List h = Collections.emptyList();

    private p_2() {
    }
}

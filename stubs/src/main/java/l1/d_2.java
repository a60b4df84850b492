package l1;

import android.util.LongSparseArray;

/**
 * Compose UI stand-in: the content capture manager of the host view. It holds no translatable
 * nodes, so translation responses change nothing.
 */
public class d_2 {

    /** Applies the translated texts of the responses (keyed by virtual view id) to their nodes. */
    public void a(LongSparseArray responses) {
    }
}

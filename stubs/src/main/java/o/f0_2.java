package o;

import java.util.Arrays;

/**
 * androidx.collection stand-in: MutableObjectList; a holds the items, b_3 their number.
 */
public class f0_2<E> {
    public Object[] a;
    public int b_3;

    public f0_2(int capacity) {
        a = new Object[Math.max(capacity, 1)];
    }

    /** Adds element at the end. */
    public boolean a(E element) {
        if (b_3 == a.length) {
            a = Arrays.copyOf(a, a.length * 2);
        }
        a[b_3++] = element;
        return true;
    }
}

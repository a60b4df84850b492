package u0;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Compose runtime stand-in: MutableVector; d holds the items, f their number. b adds, j removes,
 * g clears, n sorts.
 */
public class b_2<T> implements collections.PendingSet<T> {
    public T[] d;
    public int f;

    public b_2(T[] content) {
        this.d = content;
    }

    public boolean b(T element) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(16, d.length * 2));
        }
        d[f++] = element;
        return true;
    }

    /** Removes the first element equal to element; whether there was one. */
    public boolean j(T element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], element)) {
                System.arraycopy(d, i + 1, d, i, f - i - 1);
                d[--f] = null;
                return true;
            }
        }
        return false;
    }

    public void g() {
        Arrays.fill(d, 0, f, null);
        f = 0;
    }

    public void n(Comparator<? super T> comparator) {
        Arrays.sort(d, 0, f, comparator);
    }
}

package collection;

/**
 * androidx.collection stand-in: MutableScatterMap under readable field names: metadata, keys and
 * values are its arrays.
 */
public class Table<K, V> extends o.j0_2<K, V> {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;

    @Override
    protected void arraysChanged() {
        metadata = a;
        keys = b;
        values = c;
    }
}

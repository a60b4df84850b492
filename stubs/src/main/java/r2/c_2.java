package r2;

/**
 * Compose UI's CollectionInfo (semantics): a collection's row and column count (-1 when unknown).
 */
public final class c_2 {

    public final int a;
    public final int b;

    public c_2(int rowCount, int columnCount) {
        this.a = rowCount;
        this.b = columnCount;
    }
}

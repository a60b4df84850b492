package e0;

/**
 * The page count of a restored pager (kind 0): the third entry of the list it was saved as.
 */
public final class b_2 implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;
    public final java.util.List<?> saved;

    public b_2(int kind, java.util.List<?> saved) {
        this.kind = kind;
        this.saved = saved;
    }

    @Override
    public Object invoke() {
        return saved.get(2);
    }
}

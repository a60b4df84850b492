package y2;

/**
 * Compose UI's TypefaceResult.Immutable: a typeface d resolved once and for all.
 */
public final class c0_2 implements TypefaceResult {

    public final Object d;

    public c0_2(Object typeface) {
        this.d = typeface;
    }

    @Override
    public Object getValue() {
        return d;
    }
}

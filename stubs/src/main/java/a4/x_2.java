package a4;

/**
 * Compose UI text's TypefaceDirtyTracker: a font resolution result a, the typeface c it gave, and
 * the tracker it was linked before (next).
 */
public final class x_2 {

    public final Object a;
    public final Object c;
    public final x_2 next;

    public x_2(Object result, x_2 next) {
        this.a = result;
        this.c = result instanceof y2.TypefaceResult ? ((y2.TypefaceResult) result).getValue() : result;
        this.next = next;
    }
}

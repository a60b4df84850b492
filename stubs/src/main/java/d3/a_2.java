package d3;

/**
 * Compose foundation's composed-modifier factories, merged into one class by kind: a Function3 of
 * the modifier, the composer and the changed flags that gives the modifier to use.
 */
public final class a_2 implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}

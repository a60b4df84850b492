package d3;

/**
 * A lambda the optimiser merged from Compose library code: its kind and the two values it holds.
 * Kind 6 is the composed factory of a text field's magnifier (a the centre, b told its size); the
 * stand-in shows no magnifier, so the factory gives the modifier back unchanged.
 */
public final class a_2 implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}

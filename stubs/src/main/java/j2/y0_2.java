package j2;

/**
 * Compose UI's ModifierNodeElement: a modifier element that creates its node (d) and updates a
 * node made by an element of the same class but not equal (f).
 */
public abstract class y0_2<N extends j1.o_2> implements j1.ModifierElement {

    /** create. */
    public abstract N d();

    /** update. */
    public abstract void f(N node);
}

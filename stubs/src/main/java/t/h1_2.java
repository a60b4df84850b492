package t;

/**
 * A default value of a Compose foundation CompositionLocal, made with a number (a).
 */
public final class h1_2 {

    public final int a;

    public h1_2(int value) {
        this.a = value;
    }
}

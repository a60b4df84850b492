package t0;

/**
 * Compose runtime stand-in: ProduceStateScope, a state with the coroutine that produces it.
 */
public class r1_2<T> extends e1_2<T> {
    public r1_2(T value) {
        super(value);
    }
}

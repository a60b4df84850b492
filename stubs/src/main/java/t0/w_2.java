package t0;

/**
 * Compose runtime stand-in: DerivedState (derivedStateOf). Each read computes the value again; the
 * states the computation reads are thereby read by the reader too, so their writes reach it.
 */
public class w_2<T> implements androidx.compose.runtime.State<T> {
    private final kotlin.jvm.functions.Function0<T> calculation;

    public w_2(kotlin.jvm.functions.Function0<T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }
}

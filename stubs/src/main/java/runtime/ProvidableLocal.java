package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Compose runtime stand-in: ProvidableCompositionLocal under a readable alias.
 */
public class ProvidableLocal<T> extends t0.k2_2<T> {
    public ProvidableLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}

package t0;

import kotlin.jvm.functions.Function0;

/**
 * Compose runtime stand-in: the dynamic ProvidableCompositionLocal (compositionLocalOf) under its
 * optimised name. Every provided value is held in a state here, so readers follow its changes.
 */
public class t_2<T> extends k2_2<T> {
    public t_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}

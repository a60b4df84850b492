package t0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * Compose runtime stand-in: ProvidableCompositionLocal (staticCompositionLocalOf) under its
 * optimised name.
 */
public class k2_2<T> extends ProvidableCompositionLocal<T> {
    public k2_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}

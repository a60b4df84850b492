package runtime;

import androidx.compose.runtime.CompositionLocal;

/**
 * Compose runtime stand-in: ProvidedValue (a composition local with the value provided for it)
 * under a readable alias.
 */
public class ComposableFn<T> extends androidx.compose.runtime.ProvidedValue<T> {
    public ComposableFn(CompositionLocal<T> local, T value) {
        super(local, value);
    }
}

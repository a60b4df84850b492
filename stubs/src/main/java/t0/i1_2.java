package t0;

import androidx.compose.runtime.CompositionLocal;
import java.util.HashMap;
import java.util.Map;

/**
 * Compose runtime stand-in: PersistentCompositionLocalMap, the composition locals provided where
 * the composer stands: each local maps to the state that holds its provided value.
 */
public class i1_2 {
    public static final i1_2 EMPTY = new runtime.ComposeCompositionLocal(new HashMap<>());

    final Map<CompositionLocal<?>, j2_2<?>> values;

    protected i1_2(Map<CompositionLocal<?>, j2_2<?>> values) {
        this.values = values;
    }

    /** A map with local bound to holder besides these bindings. */
    public i1_2 plus(CompositionLocal<?> local, j2_2<?> holder) {
        HashMap<CompositionLocal<?>, j2_2<?>> copy = new HashMap<>(values);
        copy.put(local, holder);
        return new runtime.ComposeCompositionLocal(copy);
    }

    /** The value provided for local here, or its default (a read of the providing state). */
    @SuppressWarnings("unchecked")
    public <T> T get(CompositionLocal<T> local) {
        j2_2<?> holder = values.get(local);
        return holder == null ? local.defaultValue() : (T) holder.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i1_2 && ((i1_2) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

package runtime;

import androidx.compose.runtime.CompositionLocal;
import java.util.Map;

/**
 * Compose runtime stand-in: PersistentCompositionLocalMap under a readable alias.
 */
public class ComposeCompositionLocal extends t0.i1_2 {
    public ComposeCompositionLocal(Map<CompositionLocal<?>, t0.j2_2<?>> values) {
        super(values);
    }
}

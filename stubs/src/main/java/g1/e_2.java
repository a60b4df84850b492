package g1;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Compose runtime stand-in: SaveableStateRegistryImpl over the values restored into it; f tells
 * which values can be saved (null: all).
 */
public class e_2 implements g_2, progress.Progress {
    public final Map restored;
    public b_2 f;

    public e_2(Map restored) {
        this.restored = restored != null ? new LinkedHashMap(restored) : new LinkedHashMap();
    }

    @Override
    public boolean c(Object value) {
        return f == null || f.c(value);
    }

    @Override
    public Map saveToMap() {
        return new LinkedHashMap(restored);
    }
}

package saveable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Compose runtime stand-in: SaveableStateHolderImpl's state: the saved values by key, and the
 * registry holders of the keys in the composition.
 */
public class Snapshot {
    public final Map values;
    public final collection.Table table = new collection.Table<>();

    public Snapshot(Map values) {
        this.values = values != null ? values : new LinkedHashMap<>();
    }
}

package saveable;

import java.util.Map;

/**
 * Compose runtime stand-in: the registry holder of one saveable state holder entry; save() gives
 * what it saves.
 */
public interface Value {
    Map save();
}

package progress;

import java.util.Map;

/**
 * Compose runtime stand-in: SaveableStateRegistry under a readable alias; saveToMap gives what its
 * providers save.
 */
public interface Progress {
    Map saveToMap();
}

package app.pointer;

import androidx.compose.runtime.State;

/**
 * Library internal under an app name (TaskRunner kind 2): the last pointer position (a boxed
 * Offset, app.geometry.PackedPoint, in a State) and the mapper that turns a position into what
 * its reader wants.
 */
public class PointerTracker {
    public final State<Object> position;
    public final Mapper mapper;

    public PointerTracker(State<Object> position, Mapper mapper) {
        this.position = position;
        this.mapper = mapper;
    }

    /** Maps a packed position. */
    public interface Mapper {
        Object map(long packed);
    }
}

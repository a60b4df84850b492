package d2;

import java.util.List;

/**
 * Compose UI's PointerEvent: the changes of the pointers at one moment.
 */
public final class PointerEvent {

    public final List<x_2> changes;

    public PointerEvent(List<x_2> changes) {
        this.changes = changes;
    }

    public List<x_2> getChanges() {
        return changes;
    }
}

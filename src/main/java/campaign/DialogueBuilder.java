package campaign;

import java.util.ArrayList;

/**
 * A rule's steps as the later scripts build them: a TimelineBuilder whose entries they call steps.
 */
public final class DialogueBuilder extends TimelineBuilder {
    public final ArrayList<Delayed> steps = entries;
}

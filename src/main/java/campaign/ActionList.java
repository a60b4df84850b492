package campaign;

import java.util.ArrayList;

/**
 * A rule's steps as the stage scripts build them: a TimelineBuilder whose entries they call actions.
 */
public final class ActionList extends TimelineBuilder {
    public final ArrayList actions = entries;
}

package campaign;

import app.graphics.Speaker;

/**
 * A line of a level's dialogue, under the name the later data files use for PendingAction.
 */
public final class Dialogue extends PendingAction {
    public Dialogue(Speaker who, LocalizedText line) {
        super(who, line);
    }
}

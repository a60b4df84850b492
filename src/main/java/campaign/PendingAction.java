/*
 * Pairs a Speaker with a LocalizedText; who goes through Intrinsics.e before it is stored.
 */
package campaign;

import app.graphics.Speaker;
import h5.Intrinsics;

public class PendingAction {
    public final Speaker actor;
    public final LocalizedText listener;

    public PendingAction(Speaker who, LocalizedText often) {
        Intrinsics.e(who, "who");
        actor = who;
        listener = often;
    }
}

/*
 * Immutable dialogue record: an index, title, message, speaker and Race icon fixed at
 * construction. Of these, the constructor checks only the message, under the name "text".
 */
package campaign;

import app.map.Race;
import h5.Intrinsics;

public final class NamedDialogue extends RuleFactory {
    public final int index;
    public final String title;
    public final String message;
    public final String speaker;
    public final Race icon;

    public NamedDialogue(int n, String string, String string2, String string3, Race race) {
        Intrinsics.checkNotNullParameter(string2, "text");
        this.index = n;
        this.title = string;
        this.message = string2;
        this.speaker = string3;
        this.icon = race;
    }
}

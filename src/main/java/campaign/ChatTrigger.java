/*
 * Immutable holder pairing a text with an integer delay, both fixed at construction.
 */
package campaign;

import h5.Intrinsics;

public final class ChatTrigger extends RuleFactory {
    public final int delay;
    public final String text;

    public ChatTrigger(String string, int n) {
        Intrinsics.checkNotNullParameter(string, "text");
        this.delay = n;
        this.text = string;
    }
}

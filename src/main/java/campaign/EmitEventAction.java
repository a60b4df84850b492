/*
 * Action that sends the run's view a NamedDialogue built from a fixed kind, localized text and an
 * optional speaker context. It does nothing when the realm has no view.
 */
package campaign;

import app.graphics.Speaker;
import app.map.MapView;
import app.map.Race;

public final class EmitEventAction
implements Action {
    public final int kind;
    public final Speaker context;
    public final LocalizedText source;

    public EmitEventAction(int n, Speaker speaker, LocalizedText localizedText) {
        this.kind = n;
        this.context = speaker;
        this.source = localizedText;
    }

    @Override
    public final void apply(Speaker speaker) {
        MapView view = ((RunState)speaker.second).realm.view;
        if (view == null) return;
        Speaker context = this.context;
        // The context speaker's second slot is read as the author's text, its first as a tag and
        // its third as a race; a null context passes null for all three.
        String author = context != null ? ((LocalizedText)context.second).getText() : null;
        String string = this.source.getText();
        String tag = context != null ? (String)context.first : null;
        Race race = context != null ? (Race)context.third : null;
        int kind = this.kind;
        view.handleEvent(new NamedDialogue(kind, author, string, tag, race));
    }
}

/*
 * Wraps two untyped objects as an Action. apply reads them as a Resolver and a LocalizedText,
 * resolves a number for the speaker and sends the run's view a ChatTrigger with the text and that
 * number. b reads the same two fields as other types, so the constructor arguments must match the
 * method that will be called.
 */
package campaign;

import app.graphics.Speaker;
import app.map.MapView;
import t0.b2_2;

public final class ApplyNumberAction
implements Action,
b2_2 {
    public final Object valueSource;
    public final Object effectFactory;

    public ApplyNumberAction(Object object, Object object2) {
        this.valueSource = object;
        this.effectFactory = object2;
    }

    @Override
    public void apply(Speaker speaker) {
        Resolver resolver = (Resolver) this.valueSource;
        LocalizedText text = (LocalizedText) this.effectFactory;
        Number number = resolver.resolve(speaker);
        // A null number or a missing view ends the call without sending any event.
        if (number == null) return;
        int n = number.intValue();
        MapView view = ((RunState) speaker.second).realm.view;
        if (view == null) return;
        view.handleEvent(new ChatTrigger(text.getText(), n));
    }

    @Override
    public boolean b() {
        d0.h1_2 state = (d0.h1_2) this.valueSource;
        d0.d_2 timing = (d0.d_2) this.effectFactory;
        if (!state.q) {
            state.j();
            long l = timing.a = d0.d_2.a(state.o, timing.a);
            state.q = !state.i(state.n, l + timing.b);
        }
        return state.q;
    }
}

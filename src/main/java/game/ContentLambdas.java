package game;

import kotlin.jvm.functions.Function2;

/**
 * The content lambdas the tutorial's themed overlay (TutorialPageContent kind 4) hands to
 * ui.Theme: kind 9 holds the overlay's state and its visible flag. No screen builds that overlay,
 * so its content is known only as far as this: it composes while the flag is set and draws nothing
 * of its own.
 */
public final class ContentLambdas implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambdas(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        t0.f0_2 c = (t0.f0_2) composer;
        if (!c.T(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.W();
        }
        return kotlin.Unit.INSTANCE;
    }
}

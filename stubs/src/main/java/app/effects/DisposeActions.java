package app.effects;

/**
 * Compose runtime's DisposableEffectResult (t0.y_2) under an app name: an optimiser-merged group
 * (kind, captured state) that app.ui3.StateSetter kind 5 hands back; disposing undoes nothing here.
 */
public final class DisposeActions implements t0.y_2 {
    public final int kind;
    public final Object state;

    public DisposeActions(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void a() {
    }
}

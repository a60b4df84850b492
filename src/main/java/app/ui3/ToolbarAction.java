/*
 * Draws HudKt.ResourceTile for the held ItemConfig with the composer from invoke's first argument
 * and t0.q_2.D(9).
 */
package app.ui3;

import app.compose.ItemConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarAction implements g5.e_2
{
    public final int kind;
    public final ItemConfig document;

    public ToolbarAction(final ItemConfig document, final int n, final int n2) {
        this.kind = n2;
        this.document = document;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final t0.f0_2 composer = (t0.f0_2)o;
        // Kind 0 and every other kind make the same call, so the value of kind has no effect on
        // what is drawn.
        switch (this.kind) {
            default: {
                ((Integer)o2).intValue();
                HudKt.ResourceTile(this.document, composer, t0.q_2.D(9));
                return Unit.INSTANCE;
            }
            case 0: {
                ((Integer)o2).intValue();
                HudKt.ResourceTile(this.document, composer, t0.q_2.D(9));
                return Unit.INSTANCE;
            }
        }
    }
}

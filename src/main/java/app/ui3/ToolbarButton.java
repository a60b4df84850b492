/*
 * Draws HudKt.ObjectiveRow for a RuleItem and a BattleState, using the composer from invoke's
 * first argument and t0.q_2.D(65). The second argument must be a non-null Integer.
 */
package app.ui3;

import app.map.BattleState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarButton implements g5.e_2
{
    public final int kind;
    public final RuleItem geometry;
    public final BattleState tint;

    public ToolbarButton(final RuleItem geometry, final BattleState tint, final int n, final int n2) {
        this.kind = n2;
        this.geometry = geometry;
        this.tint = tint;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final t0.f0_2 composer = (t0.f0_2)o;
        // Both branches make the same call with the same arguments, so every kind value draws the
        // same row.
        switch (this.kind) {
            default: {
                ((Integer)o2).intValue();
                HudKt.ObjectiveRow(this.geometry, this.tint, composer, t0.q_2.D(65));
                return Unit.INSTANCE;
            }
            case 0: {
                ((Integer)o2).intValue();
                HudKt.ObjectiveRow(this.geometry, this.tint, composer, t0.q_2.D(65));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Adapts a one-argument function to a two-argument call by ignoring the second argument.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import r4.Unit;

public final class MapAction implements Function2 {
    public final int kind;
    public final Function1 target;

    public MapAction(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Kind 0 returns the target's result; any other kind discards that result and returns
        // Unit.a.
        switch (this.kind) {
            case 0:
                return this.target.invoke(o1);
            default:
                this.target.invoke(o1);
                return Unit.a;
        }
    }
}

/*
 * Passes a j1.p_2 style and a Function1 to one of two drawing calls chosen by kind. The value
 * given to t0.q_2.D is depth with its low bit set, so 4 becomes 5.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawDispatch implements g5.e_2
{
    public final int kind;
    public final j1.p_2 style;
    public final Function1 callback;
    public final int depth;

    public DrawDispatch(final j1.p_2 style, final Function1 callback, final int depth, int kind) {
        this.kind = kind;
        this.style = style;
        this.callback = callback;
        this.depth = depth;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final t0.f0_2 composer = (t0.f0_2)o;
        // Kind 0 calls GameScreensKt.ContentBox. Every other kind calls t.m_2.a, which takes the
        // t0.q_2.D value first and the style after the callback.
        switch (this.kind) {
            default: {
                ((Integer)o2).intValue();
                t.m_2.a(t0.q_2.D(this.depth | 0x1), this.callback, this.style, composer);
                break;
            }
            case 0: {
                ((Integer)o2).intValue();
                GameScreensKt.ContentBox(this.style, this.callback, composer, t0.q_2.D(this.depth | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

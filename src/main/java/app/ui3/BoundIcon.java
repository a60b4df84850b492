/*
 * Holds seven values and forwards them to GameScreensKt.ValueSlider when invoked with a t0.f0_2
 * and a non-null Integer; the Integer is unboxed and its value dropped.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundIcon implements g5.e_2
{
    public final int x;
    public final int y;
    public final Function1 callback;
    public final j1.p_2 tint;
    public final long duration;
    public final int size;
    public final int index;

    public BoundIcon(final int x, final int y, final Function1 callback, final j1.p_2 tint, final long duration, final int size, final int index) {
        this.x = x;
        this.y = y;
        this.callback = callback;
        this.tint = tint;
        this.duration = duration;
        this.size = size;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final t0.f0_2 composer = (t0.f0_2)o;
        ((Integer)o2).intValue();
        // size | 0x1 forces bit 0 on, so a size of 6 reaches t0.q_2.D as 7 while 7 stays 7; index
        // is passed last, unchanged.
        GameScreensKt.ValueSlider(this.x, this.y, this.callback, this.tint, this.duration, composer, t0.q_2.D(this.size | 0x1), this.index);
        return Unit.INSTANCE;
    }
}

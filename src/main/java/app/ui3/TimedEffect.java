/*
 * Holds a label, two longs, a j1.p_2 style and three ints, and forwards them to
 * GameScreensKt.StyledText when invoked with a t0.f0_2 and a non-null Integer.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedEffect implements g5.e_2
{
    public final j1.p_2 style;
    public final String label;
    public final long endTime;
    public final long startTime;
    public final int height;
    public final int width;
    public final int count;

    public TimedEffect(final String label, final long startTime, final long endTime, final j1.p_2 style, final int n, final int n2, final int n3) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.style = style;
        this.height = n;
        this.width = n2;
        this.count = n3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The constructor's fifth argument is passed before the composer. The sixth goes to
        // t0.q_2.D with bit 0 forced on, so 2 becomes 3, and the seventh is passed last.
        GameScreensKt.StyledText(this.label, this.startTime, this.endTime, this.style, this.height, (t0.f0_2)o, t0.q_2.D(this.width | 0x1), this.count);
        return Unit.INSTANCE;
    }
}

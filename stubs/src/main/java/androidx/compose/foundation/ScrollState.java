package androidx.compose.foundation;

/**
 * Compose foundation's ScrollState: the scroll offset in pixels (a, an int state) from 0 to the
 * largest offset the content allows (maxValue), which the scroll modifier's node sets on layout.
 */
public final class ScrollState {

    public final t0.b1_2 a;
    public int maxValue = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        this.a = new t0.b1_2(initial);
    }

    public int getValue() {
        return a.h();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Scrolls by delta pixels within 0..maxValue; gives the part of delta used. */
    public float dispatchRawDelta(float delta) {
        int current = a.h();
        int target = (int) Math.max(0, Math.min(maxValue, Math.round(current + delta)));
        a.i(target);
        return target - current;
    }
}

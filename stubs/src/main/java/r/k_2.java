package r;

/**
 * Compose animation's AnimationState: a value (e, a state) animated with a converter, its velocity
 * vector, the times of its last frame and of its end, and whether it runs (i).
 */
public class k_2 {

    public final androidx.compose.animation.core.TwoWayConverter typeConverter;
    public final t0.v0_2 e;
    public androidx.compose.animation.core.AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean i;

    @SuppressWarnings("unchecked")
    public k_2(androidx.compose.animation.core.TwoWayConverter typeConverter, Object initialValue,
            androidx.compose.animation.core.AnimationVector velocityVector, long lastFrameTimeNanos, long finishedTimeNanos,
            boolean isRunning) {
        this.typeConverter = typeConverter;
        this.e = t0.q_2.v(initialValue);
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.i = isRunning;
    }

    /** With the defaults of the parameters whose bits are set in mask (4 and up: no velocity, no frame times, not running). */
    public k_2(androidx.compose.animation.core.TwoWayConverter typeConverter, Object initialValue,
            androidx.compose.animation.core.AnimationVector velocityVector, int mask) {
        this(typeConverter, initialValue, velocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + e.getValue() + ", isRunning=" + i + ")";
    }
}

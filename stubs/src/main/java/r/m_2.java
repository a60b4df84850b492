package r;

/**
 * Compose animation's SpringSpec under its optimised name: a damped spring of a damping ratio and
 * stiffness.
 */
public final class m_2 implements motion.AnimationSpec<Object> {

    private final androidx.compose.animation.core.SpringSpec<Object> spring;

    public m_2(float dampingRatio, float stiffness) {
        this.spring = new androidx.compose.animation.core.SpringSpec<>(dampingRatio, stiffness, null);
    }

    @Override
    public float valueAt(long playTimeNanos, float start, float target, float startVelocity) {
        return spring.valueAt(playTimeNanos, start, target, startVelocity);
    }

    @Override
    public float velocityAt(long playTimeNanos, float start, float target, float startVelocity) {
        return spring.velocityAt(playTimeNanos, start, target, startVelocity);
    }

    @Override
    public long durationNanos(float start, float target, float startVelocity) {
        return spring.durationNanos(start, target, startVelocity);
    }
}

package motion;

/**
 * Compose animation's FiniteAnimationSpec under the alias name (what tween and spring give).
 */
public interface AnimationSpec<T> extends r.z_2<T> {
}

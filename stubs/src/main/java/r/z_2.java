package r;

/**
 * Compose animation's FiniteAnimationSpec under its optimised name.
 */
public interface z_2<T> extends androidx.compose.animation.core.FiniteAnimationSpec<T> {
}

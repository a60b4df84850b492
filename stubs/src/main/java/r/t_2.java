package r;

/**
 * Compose animation's Easing under its optimised name, whose transform the optimiser renamed c.
 */
public interface t_2 extends androidx.compose.animation.core.Easing {

    float c(float fraction);

    @Override
    default float transform(float fraction) {
        return c(fraction);
    }
}

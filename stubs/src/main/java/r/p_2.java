package r;

/**
 * Compose animation's AnimationVector1D under its optimised name (what the Float converter makes).
 */
public class p_2 extends androidx.compose.animation.core.AnimationVector1D {

    public p_2(float value) {
        super(value);
    }
}

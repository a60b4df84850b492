package v1;

/**
 * Compose UI's Painter (androidx.compose.ui.graphics.painter): something drawn into an area, with
 * an intrinsic size (p1.e_2; unspecified when it has none).
 */
public abstract class b_2 {

    public abstract long getIntrinsicSize();

    public abstract void onDraw(s1.e_2 scope);
}

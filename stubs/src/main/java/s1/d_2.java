package s1;

/**
 * Compose UI's DrawStyle (androidx.compose.ui.graphics.drawscope): Fill (g_2) or Stroke (h_2).
 */
public abstract class d_2 {

    /** Sets the paint's style and stroke to this draw style. */
    public abstract void applyTo(android.graphics.Paint paint);
}

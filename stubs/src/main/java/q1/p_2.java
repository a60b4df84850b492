package q1;

/**
 * Compose UI's Brush (androidx.compose.ui.graphics): paints with a colour (n0_2) or a shader (j0_2).
 */
public abstract class p_2 {

    /** Sets the paint up to draw with this brush over an area of the given size. */
    public abstract void applyTo(long size, android.graphics.Paint paint, float alpha);
}

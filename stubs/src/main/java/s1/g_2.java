package s1;

/**
 * Compose UI's Fill (androidx.compose.ui.graphics.drawscope): b is the one instance.
 */
public final class g_2 extends d_2 {

    public static final g_2 b = new g_2();

    private g_2() {
    }

    @Override
    public void applyTo(android.graphics.Paint paint) {
        paint.setStyle(android.graphics.Paint.Style.FILL);
    }
}

/*
 * Draws a ProgressRingDrawer into a 100 by 100 bitmap through a canvas draw scope, then compares
 * the brightness of points near each edge. A quarter of progress must leave the top and right
 * points clearly darker than the left and bottom ones, and progress above one must look the same
 * at top and bottom.
 */
package app.ui3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressRingDrawerTest {

    /**
     * Sum of the three colour channels, 0 to 765; alpha is left out.
     */
    private static int brightness(Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
    }

    @Test
    public void quarterProgressDarkensTheRingFromTheTopClockwise() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        s1.CanvasDrawScope scope = new s1.CanvasDrawScope(new Canvas(bitmap), p1.e_2.pack(100f, 100f), new g3.d_2(1f, 1f));
        new ProgressRingDrawer(0.25f, 0).g(scope);
        int top = brightness(bitmap, 50, 3);
        int right = brightness(bitmap, 96, 45);
        int bottom = brightness(bitmap, 50, 96);
        int left = brightness(bitmap, 3, 50);
        // A margin of 100 out of 765 keeps antialiasing from passing the test by chance.
        assertTrue(top + 100 < left);
        assertTrue(right + 100 < bottom);
    }

    @Test
    public void progressBeyondOneDrawsAFullRing() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        s1.CanvasDrawScope scope = new s1.CanvasDrawScope(new Canvas(bitmap), p1.e_2.pack(100f, 100f), new g3.d_2(1f, 1f));
        new ProgressRingDrawer(3f, 0).g(scope);
        // Progress 3 must not wrap or leave a gap: top and bottom differ by under 30.
        assertTrue(Math.abs(brightness(bitmap, 50, 3) - brightness(bitmap, 50, 96)) < 30);
    }
}

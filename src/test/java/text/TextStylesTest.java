package text;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.style.ColorStyle;
import text.style.TextIndent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class TextStylesTest {

    @Test
    public void paintAlphaIsClampedAndRounded() {
        TextPaint paint = new TextPaint();
        TextDrawing.setPaintAlpha(paint, 0.5f);
        assertEquals(128, paint.getAlpha());
        TextDrawing.setPaintAlpha(paint, 2f);
        assertEquals(255, paint.getAlpha());
        TextDrawing.setPaintAlpha(paint, Float.NaN);
        assertEquals(255, paint.getAlpha());
    }

    @Test
    public void unspecifiedColorStyleIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new ColorStyle(16L));
    }

    @Test
    public void unspecifiedIndentIsZeroSp() {
        assertEquals(new TextIndent(j5.a_2.D(0), j5.a_2.D(0)), TextIndent.Unspecified);
        assertEquals("TextIndent(firstLine=0.0.sp, restLine=0.0.sp)", TextIndent.Unspecified.toString());
    }
}

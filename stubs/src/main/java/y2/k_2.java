package y2;

/**
 * Compose UI's FontFamilyResolver: b resolves a family, weight, style (1 italic) and synthesis to a
 * typeface result; here the device's default typeface of that weight and style.
 */
public interface k_2 {

    default Object b(i_2 family, t_2 weight, int style, int synthesis) {
        int value = weight != null ? weight.a : 400;
        return new c0_2(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, value, style == 1));
    }
}

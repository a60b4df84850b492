package screens;

import app.ui3.Palette;

/**
 * Draw blocks of the screens, merged into one class; kind selects the one that runs. Kind 4 draws
 * the background of the battle's fast-forward button: a pill of the accent colour that shows as
 * the animated value goes from 0 (off) to 1 (on).
 */
public final class DrawLambda implements kotlin.jvm.functions.Function1 {
    public final runtime.AnimatedFloat value;
    public final int kind;

    public DrawLambda(runtime.AnimatedFloat value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        s1.e_2 scope = (s1.e_2) obj;
        long size = scope.d();
        // The corners are half the height, packed into both halves as a circular radius.
        float radius = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2;
        long corner = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        scope.drawRoundRect(Palette.accentColor, 0L, size, corner, 0.3F * ((Number) value.getValue()).floatValue(), s1.g_2.b);
        return kotlin.Unit.INSTANCE;
    }
}

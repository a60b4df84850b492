/*
 * Holds one animated float state and, depending on caseNumber, either makes drawing calls on an
 * s1.e_2 scope or passes the float to a q1.i0_2 layer. Case 0 calls q0 for a fill only when the
 * value is above 0 and then always calls q0 again with a stroke style. Above 0.05 it also calls F
 * twice for the two check-mark segments. Case 1 calls scope.O once, with a left edge that shifts
 * with the value. Every other case hands the value to c. Points and sizes are packed two floats to
 * a long, with x or width in the high 32 bits and y or height in the low 32 bits.
 */
package app.ui3;

public final class AlphaDrawBlock implements g5.c_2 {
    public final int caseNumber;
    public final t0.j2_2 caseNumber2;

    public AlphaDrawBlock(t0.j2_2 animatedFloat, int i) {
        this.caseNumber = i;
        caseNumber2 = animatedFloat;
    }

    @Override
    public final Object g(Object obj) {
        switch (caseNumber) {
            case 0: {
                s1.e_2 scope = (s1.e_2) obj;
                // Only the high half of scope.d() is read here, so every point below scales with
                // that one float; width 100 is the figure used in the examples.
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                t0.j2_2 state = this.caseNumber2;
                // At value 0 the first q0 call is skipped, while the q0 call on the next line runs
                // at any value.
                if (((Number) state.getValue()).floatValue() > 0.0F) {
                    long accent = Palette.accentColor;
                    s1.e_2.q0(scope, q1.t_2.b(((Number) state.getValue()).floatValue(), accent), 0L, null, 126);
                }
                s1.e_2.q0(scope, Palette.accentColor, 0L, new s1.h_2(scope.E((float) 1.2), 0.0F, 0, 0, null, 30), 110);
                if (((Number) state.getValue()).floatValue() > 0.05F) {
                    // Check mark: the second stroke grows with the animated value.
                    float strokeWidth = scope.E(2.0F);
                    // With width 100 the three points are start (24, 52), middle (43, 70) and end
                    // (78, 32).
                    long start = (long) Float.floatToRawIntBits(0.24F * width) << 32
                            | Float.floatToRawIntBits(0.52F * width) & 0xffffffffL;
                    long middleX = Float.floatToRawIntBits(0.43F * width);
                    long middle = Float.floatToRawIntBits(0.7F * width) & 0xffffffffL | middleX << 32;
                    long end = (long) Float.floatToRawIntBits(0.78F * width) << 32
                            | Float.floatToRawIntBits(width * 0.32F) & 0xffffffffL;
                    long c = q1.t_2.c;
                    long color = q1.t_2.b(((Number) state.getValue()).floatValue(), c);
                    s1.e_2.F(scope, color, start, middle, strokeWidth, null, 480);
                    int i = (int) (middle >> 32);
                    float startX = Float.intBitsToFloat(i);
                    float dx = Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat(i);
                    // The far point of the second segment moves from middle toward end by the
                    // value: at 0.5 and width 100, x = 43 + 0.5 * 35 = 60.5 and y = 70 + 0.5 * -38
                    // = 51.
                    float x = ((Number) state.getValue()).floatValue() * dx + startX;
                    int i1 = (int) (middle & 0xffffffffL);
                    float startY = Float.intBitsToFloat(i1);
                    float dy = Float.intBitsToFloat((int) (end & 0xffffffffL)) - Float.intBitsToFloat(i1);
                    float y = ((Number) state.getValue()).floatValue() * dy + startY;
                    long xBits = Float.floatToRawIntBits(x);
                    s1.e_2.F(scope, color, middle, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, strokeWidth, null, 480);
                }
                return r4.m_2.a;
            }
            case 1: {
                s1.e_2 scope = (s1.e_2) obj;
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float padding = 3;
                float third = width / padding;
                long accent = Palette.accentColor;
                // The shift spans one third of the width: width 300 and value 0.5 give third 100
                // and shift 50, which is added to the scaled 3 also used as the top offset.
                float shift = ((Number) this.caseNumber2.getValue()).floatValue() * third;
                float left = scope.E(padding) + shift;
                float top = scope.E(padding);
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float inset = 6;
                float innerWidth = third - scope.E(inset);
                float innerHeight = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - scope.E(inset);
                long size = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                float radius = scope.E(17.0F);
                long radiusBits = Float.floatToRawIntBits(radius);
                // The same radius bits are placed in both halves, so x and y radii are equal.
                scope.O(accent, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, s1.g_2.b);
                break;
            }
            case 2: {
                q1.i0_2 layer = (q1.i0_2) obj;
                // Cases 2, 3, 4 and default run the same call; only the case number differs.
                layer.c(((Number) this.caseNumber2.getValue()).floatValue());
                break;
            }
            case 3: {
                q1.i0_2 layer = (q1.i0_2) obj;
                layer.c(((Number) this.caseNumber2.getValue()).floatValue());
                break;
            }
            case 4: {
                q1.i0_2 layer = (q1.i0_2) obj;
                layer.c(((Number) this.caseNumber2.getValue()).floatValue());
                break;
            }
            default: {
                q1.i0_2 layer = (q1.i0_2) obj;
                layer.c(((Number) this.caseNumber2.getValue()).floatValue());
                break;
            }
        }
        return r4.m_2.a;
    }
}

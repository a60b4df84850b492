/*
 * Gives one t0.v0_2 state holder eleven behaviours, selected by kind and applied to invoke's
 * single argument. Kinds 0 to 2 and 7 to 9 store the argument. Kinds 3 and 4 draw icons that
 * depend on a Boolean in the state. Kind 6 and the default call a Function1 held in the state, and
 * kind 5 wraps the state in a DisposeActions. Kind 5 returns that object, the default returns a
 * boxed float and all other kinds return Unit.INSTANCE.
 */
package app.ui3;

import app.effects.DisposeActions;
import app.map.NodeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements g5.c_2
{
    public final int kind;
    public final t0.v0_2 state;

    public StateSetter(final t0.v0_2 state, final int n) {
        this.kind = n;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final String s = (String)o;
                Intrinsics.checkNotNullParameter(s, "it");
                this.state.setValue(s);
                return Unit.INSTANCE;
            }
            case 1: {
                final String s = (String)o;
                Intrinsics.checkNotNullParameter(s, "it");
                // Unlike kind 0, the string passes through p5.d_2.s0 with 40 before it is stored.
                final String s2 = p5.d_2.s0(s, 40);
                this.state.setValue(s2);
                return Unit.INSTANCE;
            }
            case 2: {
                final NodeType nodeType = (NodeType)o;
                Intrinsics.checkNotNullParameter(nodeType, "it");
                this.state.setValue(nodeType);
                return Unit.INSTANCE;
            }
            case 3: {
                final s1.e_2 drawScope = (s1.e_2)o;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Icon");
                // The state must hold a non-null Boolean because it is unboxed here; true draws
                // the triangle and false draws the bars.
                if ((Boolean)this.state.getValue()) {
                    // Triangle pointing right.
                    final long color = HudKt.primaryColor;
                    // Only the high half of drawScope.d() is read, so both axes scale from n. With
                    // n = 100, the path goes through (20, 10), (90, 50) and (20, 90).
                    final float n = Float.intBitsToFloat((int)(drawScope.d() >> 32));
                    final q1.i_2 path = q1.l_2.a();
                    final float left = 0.2f * n;
                    path.g(left, 0.1f * n);
                    final float far = 0.9f * n;
                    path.f(far, n * 0.5f);
                    path.f(left, far);
                    path.c();
                    s1.e_2.g(drawScope, path, color, null, 60);
                }
                else {
                    // Two upright bars.
                    final long color = HudKt.primaryColor;
                    final float n = Float.intBitsToFloat((int)(drawScope.d() >> 32));
                    final float r = 0.06f * n;
                    // The same r of 0.06n fills both halves. With n = 100 each bar is 22 by 76
                    // with r 6, the left one at (18, 12) and the right one at (60, 12), leaving a
                    // gap of 20.
                    final long radius = (long)Float.floatToRawIntBits(r) << 32 | (Float.floatToRawIntBits(r) & 0xFFFFFFFFL);
                    final float top = n * 0.12f;
                    final long leftBar = (long)Float.floatToRawIntBits(0.18f * n) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                    final float barWidth = n * 0.22f;
                    final float barHeight = n * 0.76f;
                    final long barSize = (long)Float.floatToRawIntBits(barWidth) << 32 | (Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL);
                    final s1.g_2 style = s1.g_2.b;
                    drawScope.O(color, leftBar, barSize, radius, style);
                    drawScope.O(color, (long)Float.floatToRawIntBits(n * 0.6f) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(barWidth) << 32 | (Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL), radius, style);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final s1.e_2 drawScope = (s1.e_2)o;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Icon");
                // Unlike kind 3, the Boolean changes the colour rather than the shape; true picks
                // HudKt.accentColor.
                final long color = ((Boolean)this.state.getValue()).booleanValue() ? HudKt.accentColor : HudKt.primaryColor;
                final float n = Float.intBitsToFloat((int)(drawScope.d() >> 32));
                // x scales from the high half n and y from the low half n2. The second triangle
                // starts at 0.45n, before the first triangle's tip at 0.5n, so the two overlap by
                // 0.05n.
                final float n2 = Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL));
                // Two triangles side by side.
                final q1.i_2 path = q1.l_2.a();
                final float top = 0.12f * n2;
                path.g(0.0f, top);
                final float middle = 0.5f * n2;
                path.f(n * 0.5f, middle);
                final float bottom = n2 * 0.88f;
                path.f(0.0f, bottom);
                path.c();
                final float left = 0.45f * n;
                path.g(left, top);
                path.f(n * 0.95f, middle);
                path.f(left, bottom);
                path.c();
                s1.e_2.g(drawScope, path, color, null, 60);
                return Unit.INSTANCE;
            }
            case 5: {
                final t0.z_2 scope = (t0.z_2)o;
                return new DisposeActions(4, this.state);
            }
            case 6: {
                // The state must hold a Function1; it is read at call time and given this p1.b_2
                // value.
                final p1.b_2 value = (p1.b_2)o;
                ((Function1)this.state.getValue()).invoke(value);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7, 8 and 9 behave identically: each stores the h2.u_2 argument.
                this.state.setValue((h2.u_2)o);
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.setValue((h2.u_2)o);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue((h2.u_2)o);
                return Unit.INSTANCE;
            }
            default: {
                final float value = (Float)o;
                // The Function1 read from the state must return a Number. Its float value is
                // returned, boxed as a Float.
                return ((Number)((Function1)this.state.getValue()).invoke(value)).floatValue();
            }
        }
    }
}

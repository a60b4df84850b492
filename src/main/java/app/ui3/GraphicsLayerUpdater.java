/*
 * A graphics-layer callback that copies the current value of an animated float provider into a
 * layer scope, with mode choosing which setters receive it. Each branch reads d() at call time, so
 * the layer follows the animation rather than a value captured at construction.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerUpdater implements g5.c_2 {
    /**
     * Modes 0 and 3 behave alike, as do 1, 2 and 4; any value outside 0 to 4 takes the default
     * branch.
     */
    public final int mode;

    public final r.c_2 value;

    public GraphicsLayerUpdater(r.c_2 animatedFloat, int mode) {
        this.mode = mode;
        this.value = animatedFloat;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                q1.i0_2 graphicsLayerScope = (q1.i0_2) obj;
                // Throws if the scope is null, as in every branch.
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                r.c_2 valueProvider = this.value;
                // The value is read twice, so both setters get the same number only if it does not
                // change between the reads.
                graphicsLayerScope.i(((Number) valueProvider.d()).floatValue());
                graphicsLayerScope.j(((Number) valueProvider.d()).floatValue());
                return Unit.INSTANCE;
            case 1:
                q1.i0_2 graphicsLayerScope2 = (q1.i0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.c(((Number) this.value.d()).floatValue());
                return Unit.INSTANCE;
            case 2:
                q1.i0_2 graphicsLayerScope3 = (q1.i0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                graphicsLayerScope3.c(((Number) this.value.d()).floatValue());
                return Unit.INSTANCE;
            case 3:
                q1.i0_2 graphicsLayerScope4 = (q1.i0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope4, "$this$graphicsLayer");
                r.c_2 valueProvider2 = this.value;
                graphicsLayerScope4.i(((Number) valueProvider2.d()).floatValue());
                graphicsLayerScope4.j(((Number) valueProvider2.d()).floatValue());
                return Unit.INSTANCE;
            case 4:
                q1.i0_2 graphicsLayerScope5 = (q1.i0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope5, "$this$graphicsLayer");
                graphicsLayerScope5.c(((Number) this.value.d()).floatValue());
                return Unit.INSTANCE;
            default:
                q1.i0_2 graphicsLayerScope6 = (q1.i0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope6, "$this$graphicsLayer");
                r.c_2 valueProvider3 = this.value;
                graphicsLayerScope6.c(((Number) valueProvider3.d()).floatValue());
                // The second setter scales with what is left of the value: v = 0.75 with b() = 2
                // gives 40 * 2 * 0.25 = 20, and v = 1 gives 0.
                float remaining = 1 - ((Number) valueProvider3.d()).floatValue();
                graphicsLayerScope6.t(40 * graphicsLayerScope6.b() * remaining);
                return Unit.INSTANCE;
        }
    }
}

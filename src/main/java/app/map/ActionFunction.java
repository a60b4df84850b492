/*
 * Bundles several one-argument callbacks in one class: invoke switches on kind, casts target and
 * the argument to the types that branch needs, and mixes in offset. Both constructors fill the
 * same three fields and differ only in argument order, with kind always last. A kind paired with a
 * target of another type throws ClassCastException on the first call.
 */
package app.map;

import campaign.TownGraph;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class ActionFunction implements g5.c_2 {
    public final int kind;
    public final Object target;
    public final int offset;

    public ActionFunction(int i, Object obj, int i2) {
        this.kind = i2;
        this.offset = i;
        this.target = obj;
    }

    public ActionFunction(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BattleState gameState = (BattleState) this.target;
                int i = this.offset;
                return gameState.pathCost(i, (Integer) obj);
            case 1:
                MapData board = (MapData) this.target;
                r4.f_2 pair = (r4.f_2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                Object obj2 = pair.e;
                Number number = (Number) pair.d;
                int i2 = this.offset;
                // True only for a pair that has offset at either end and whose ends have no edge
                // on the board yet; e.g. offset 4 and pair (4, 9) with no 4–9 edge gives true,
                // while pair (2, 9) gives false.
                return Boolean.valueOf((number.intValue() == i2 || ((Number) obj2).intValue() == i2) && !board.hasEdge(number.intValue(), ((Number) obj2).intValue()));
            case 2:
                c0.y_2 state = (c0.y_2) this.target;
                d0.s0_2 emitter = (d0.s0_2) obj;
                b0.a_2 layoutInfo = state.a;
                h1.g_2 snapshot = h1.v_2.e();
                Function1 readObserver = snapshot != null ? snapshot.e() : null;
                h1.v_2.k(snapshot, h1.v_2.h(snapshot), readObserver);
                // Throws when the field is not set
                layoutInfo.getClass();
                int computeGap = this.offset;
                int type = emitter.a;
                // -1 means no count was given; two items are used then
                if (type == -1) {
                    type = 2;
                }
                // A count of zero or below emits nothing; with offset 10 and the default count of
                // 2 the emitter receives 10 and 11.
                if (type > 0) {
                    for (int i3 = 0; i3 < type; i3++) {
                        emitter.a(computeGap + i3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                return ((TownGraph) this.target).distance((Integer) obj, this.offset);
            case 4:
                r.c_2 alpha = (r.c_2) this.target;
                q1.i0_2 graphicsLayer = (q1.i0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.c(((Number) alpha.d()).floatValue());
                float mapped = 1 - ((Number) alpha.d()).floatValue();
                // With a value of 0.5 from alpha.d(), offset 1 and b() of 2, t receives 2 * 30 *
                // 0.5 * 2 = 60; a value of 1 gives zero.
                graphicsLayer.t(graphicsLayer.b() * 30 * mapped * (this.offset + 1));
                return kotlin.Unit.INSTANCE;
            default:
                Collection<Object> index = (Collection<Object>) this.target;
                // Every kind other than 0 to 4 lands here: target is inserted into the passed list
                // at index offset, and addAll's result is returned.
                return Boolean.valueOf(((List) obj).addAll(this.offset, index));
        }
    }
}

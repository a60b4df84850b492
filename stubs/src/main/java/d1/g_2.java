package d1;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose runtime stand-in: ComposableLambdaImpl. It runs its block in a restart group of its own
 * key, so the block composes again alone; when a recomposition hands it a new block (new captured
 * values), the places that ran it compose again. The block is any function type taking the
 * lambda's arguments, then the composer and the changed flags.
 */
public class g_2 implements g5.e_2, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>, Item,
        ComposableLambda, kotlin.jvm.internal.FunctionBase<Object> {
    private final int key;
    private final boolean tracked;
    private Object block;
    private final ArrayList<t0.n1_2> scopes = new ArrayList<>();

    public g_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes a new block; where it differs, every place that ran the old one composes again. */
    public void update(Object block) {
        if (this.block == block) {
            return;
        }
        this.block = block;
        if (tracked) {
            t0.n1_2[] invalid = scopes.toArray(new t0.n1_2[0]);
            scopes.clear();
            for (t0.n1_2 scope : invalid) {
                scope.invalidate();
            }
        }
    }

    @Override
    public Object e(Object composer, Object changed) {
        return run(new Object[0], composer, (Integer) changed);
    }

    public Object d(Object p1, Object composer, Object changed) {
        return run(new Object[] {p1}, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return d(p1, composer, changed);
    }

    public Object n(Object p1, Object p2, Object composer, Object changed) {
        return run(new Object[] {p1, p2}, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return n(p1, p2, composer, changed);
    }

    private Object run(Object[] arguments, Object composerArgument, int changed) {
        t0.f0_2 composer = (t0.f0_2) composerArgument;
        composer.startRestartGroup(key);
        if (tracked) {
            t0.n1_2 scope = composer.currentScope();
            scopes.removeIf(known -> known.isReleased());
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
        }
        Object result = call(block, arguments, composer, changed);
        composer.endRestartGroup().updateScope((next, flags) -> {
            run(arguments, next, t0.q_2.D(changed) | 1);
            return Unit.INSTANCE;
        });
        return result;
    }

    /** The arity of the block, so that Kotlin's checked casts to a function type see the one it has. */
    @Override
    public int getArity() {
        if (block instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
        }
        return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    /** Calls content with (composer, changed), whatever function interface it comes under. */
    public static Object call(Object content, Object composer, int changed) {
        return call(content, new Object[0], composer, changed);
    }

    /** Calls block with the arguments, then the composer and the changed flags. */
    public static Object call(Object block, Object[] arguments, Object composer, int changed) {
        switch (arguments.length) {
            case 0:
                return ((Function2) block).invoke(composer, changed);
            case 1:
                return ((Function3) block).invoke(arguments[0], composer, changed);
            case 2:
                return ((Function4) block).invoke(arguments[0], arguments[1], composer, changed);
            default:
                throw new IllegalArgumentException("Composable lambda with " + arguments.length + " arguments");
        }
    }
}

package r5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kotlinx.coroutines BuildersKt and CoroutineScopeKt under their optimised name; each member hands
 * on to the library.
 */
public final class v_2 {

    /** CoroutineScope(context). */
    public static w5.c_2 a(CoroutineContext context) {
        return new w5.c_2(CoroutineScopeKt.CoroutineScope(context));
    }

    /** coroutineScope(block). */
    public static Object d(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * launch(scope, context, start, block) with the defaults the mask names: bit 0 the context
     * (empty), bit 1 the start (DEFAULT). The optimiser dropped the start argument, which the one
     * call that gives it passes as UNDISPATCHED.
     */
    public static g1_2 p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new g1_2(BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, block));
    }
}

package r5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.CancellableContinuation under its optimised name; each member hands on to the
 * library continuation it wraps.
 */
public final class g_2 {

    public final CancellableContinuation continuation;

    public g_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    /** resumeUndispatched(dispatcher, Unit). */
    public void E(CoroutineDispatcher dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    /** resumeWith(result); a failure made under r4.h_2 is handed on as the library's failure. */
    public void i(Object result) {
        continuation.resumeWith(result instanceof r4.h_2 ? ResultKt.createFailure(((r4.h_2) result).a) : result);
    }
}

package app.compose;

import kotlin.coroutines.Continuation;

/**
 * The effects of the screens' state, merged into one class; kind selects the one that runs. Kind
 * 0 is StatusBanner's: a shown title is cleared after a moment (NoticeDismisser 0).
 */
public final class ComposeScreenState implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /** arity is the block's (a scope and a continuation, 2); the continuation is not kept. */
    public ComposeScreenState(int arity, Continuation continuation, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((kotlin.jvm.functions.Function2) new NoticeDismisser(0)).invoke(scope, continuation);
    }
}

package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.BuildersKt under a readable alias.
 */
public final class Builders {

    /** launch(scope, context, start, block) with the defaults the mask names, as r5.v_2.p. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return r5.v_2.p(scope, context, block, mask).job;
    }
}

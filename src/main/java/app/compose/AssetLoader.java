/*
 * Runs one of two coroutine bodies, picked by kind. Kind 0 reads a named asset fully into a byte
 * array and returns it, or returns null if opening, reading or closing throws. Kind 1 empties the
 * job slot of a JobHolder and launches a new job in the given scope with a QueuedBlock that
 * receives the removed job and the holder. It then tries to store the new job in the slot and
 * returns whether it did. invoke builds a fresh instance through create, which copies kind and
 * $path and keeps the scope, then runs invokeSuspend once with Unit.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import jobs.Builders;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import pager.QueuedBlock;
import results.Collections2;
import streams.FontProvider;
import tasks.JobHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

public final class AssetLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to the scope passed in; kind 1 launches its job in that scope.
     */
    public Object L$0;
    public final int kind;
    /**
     * An asset path for kind 0 or a JobHolder for kind 1; create casts it to that type, so a
     * mismatch fails with ClassCastException.
     */
    public final Object $path;

    public AssetLoader(Object obj, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$path = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope dispatcher = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches are the same; the kind matters only inside create and invokeSuspend.
        switch (kind) {
            case 0:
                return ((AssetLoader) create(dispatcher, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((AssetLoader) create(dispatcher, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                AssetLoader assetLoader = new AssetLoader((String) this.$path, continuation, 0);
                assetLoader.L$0 = obj;
                return assetLoader;
            }
            default: {
                AssetLoader assetLoader = new AssetLoader((JobHolder) this.$path, continuation, 1);
                assetLoader.L$0 = obj;
                return assetLoader;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.kind) {
            case 0: {
                CoroutineScope $this$withContext = (CoroutineScope) this.L$0;
                Collections2.throwOnFailure($result);
                Object objU;
                try {
                    InputStream inputStreamOpen = AppContextHolder.getAppContext().getAssets().open((String) this.$path);
                    try {
                        Intrinsics.checkNotNull(inputStreamOpen);
                        // The buffer starts at the larger of 8192 and the stream's available
                        // estimate: 100 gives 8192 and 20000 gives 20000. It still grows if the
                        // asset is longer.
                        ByteArrayOutputStream a = new ByteArrayOutputStream(Math.max(8192, inputStreamOpen.available()));
                        FontProvider.copyTo(inputStreamOpen, a);
                        Object objValueOf = a.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(objValueOf, "toByteArray(...)");
                        objU = objValueOf;
                    } catch (Throwable th) {
                        // Closes the stream before rethrowing, so a read error does not leave it
                        // open.
                        CloseableKt.closeFinally(inputStreamOpen, th);
                        throw th;
                    }
                    // A failure while closing is caught by the outer handler too, so the call
                    // returns null even though every byte was read.
                    inputStreamOpen.close();
                } catch (Throwable th) {
                    objU = Collections2.createFailure(th);
                }
                if (objU instanceof core.Failure) {
                    return null;
                }
                return objU;
            }
            default: {
                Collections2.throwOnFailure($result);
                CoroutineScope dispatcher = (CoroutineScope) this.L$0;
                JobHolder holder = (JobHolder) this.$path;
                // getAndSet hands the old job to exactly one caller and leaves the slot empty
                // while the new job starts.
                Job andSet = (Job) holder.currentJob.getAndSet(null);
                AtomicReference currentJob = holder.currentJob;
                Job job = Builders.launch(dispatcher, null, new QueuedBlock(andSet, holder, null, 10), 3);
                // Store the new job only while the slot is still empty.
                while (true) {
                    boolean z;
                    // Returns true once the new job is stored. If the compare fails but the slot
                    // reads empty again, it retries. If another job already fills the slot, it
                    // returns false.
                    if (currentJob.compareAndSet(null, job)) {
                        z = true;
                    } else {
                        if (currentJob.get() == null) {
                            continue;
                        }
                        z = false;
                    }
                    return z;
                }
            }
        }
    }
}

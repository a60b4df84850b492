// Compose runtime stand-in: what effects run on: kotlinx.coroutines on the main looper, with a
// frame clock on the main thread's Choreographer; and the remembered objects behind the effects.
package androidx.compose.runtime

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Calls back once per frame with the frame's time in nanoseconds. */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** The frame clock of the main thread's Choreographer. */
object MainFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val choreographer = Choreographer.getInstance()
            val callback = Choreographer.FrameCallback { time -> continuation.resumeWith(runCatching { onFrame(time) }) }
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
}

/** The context effects run in: the main looper, with the main frame clock. */
val effectContext: CoroutineContext
    get() = Dispatchers.Main + MainFrameClock

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    (kotlin.coroutines.coroutineContext[MonotonicFrameClock] ?: MainFrameClock).withFrameNanos(onFrame)

/** LaunchedEffect: runs task from when it is remembered until it is forgotten. */
class LaunchedEffectImpl(private val task: suspend CoroutineScope.() -> Unit) : t0.w1_2 {
    private val scope = CoroutineScope(effectContext)
    private var job: Job? = null

    override fun c() {
        job?.cancel(CancellationException("Old job was still running"))
        job = scope.launch(block = task)
    }

    override fun f() {
        job?.cancel(CancellationException("The effect left the composition"))
        job = null
    }

    override fun d() = f()
}

/** DisposableEffect: calls effect when remembered, and disposes its result when forgotten. */
class DisposableEffectImpl(private val effect: (Any?) -> Any?) : t0.w1_2 {
    private var result: t0.y_2? = null

    override fun c() {
        result = effect(t0.z_2()) as t0.y_2?
    }

    override fun f() {
        result?.a()
        result = null
    }

    override fun d() {}
}

/** rememberCoroutineScope: a scope on the effect context, cancelled when forgotten. */
class RememberedCoroutineScope : t0.w1_2 {
    val scope: CoroutineScope = CoroutineScope(effectContext + SupervisorJob())

    override fun c() {}

    override fun f() = scope.cancel(CancellationException("The scope left the composition"))

    override fun d() = f()
}

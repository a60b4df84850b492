// Compose UI stand-in: suspending pointer input. A pointerInput modifier runs its handler as a
// coroutine in the node's scope; the handler waits for pointer events in awaitPointerEventScope.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Where a pointer input handler runs: its size (IntSize, g3.l_2) and its events. */
interface PointerInputScope : d2.c0_2, g3.c_2 {
    val size: Long

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** The scope in which a handler awaits pointer events one by one. */
interface AwaitPointerEventScope : g3.c_2 {
    val size: Long
    val currentEvent: d2.PointerEvent

    suspend fun awaitPointerEvent(pass: d2.PointerEventPass = d2.PointerEventPass.Main): d2.PointerEvent

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block() }
}

/**
 * A pointer input handler. Java implementors override one of the two invokes (the scope is both a
 * d2.c0_2 and a PointerInputScope); each hands on to the other.
 */
interface PointerInputEventHandler {
    fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
        invoke(scope as d2.c0_2, continuation)

    fun invoke(scope: d2.c0_2, continuation: Continuation<Unit>): Any? =
        invoke(scope as PointerInputScope, continuation)
}

/** Runs a handler as a suspending call. */
suspend fun PointerInputEventHandler.run(scope: PointerInputScope) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> invoke(scope, continuation) }
}

/** pointerInput(key) with a Kotlin suspending block. */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(SuspendPointerInputElement(key1, object : PointerInputEventHandler {
        override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
            block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }))

/** The pointerInput modifier element: equal keys and handler keep the running handler. */
class SuspendPointerInputElement(val key1: Any?, val handler: PointerInputEventHandler) :
    j2.y0_2<SuspendingPointerInputNode>() {
    override fun d(): SuspendingPointerInputNode = SuspendingPointerInputNode(key1, handler)

    override fun f(node: SuspendingPointerInputNode) {
        if (node.key1 != key1 || node.handler !== handler) {
            node.key1 = key1
            node.handler = handler
            node.reset()
        }
    }

    override fun equals(other: Any?): Boolean =
        other is SuspendPointerInputElement && other.key1 == key1 && other.handler === handler

    override fun hashCode(): Int = (key1?.hashCode() ?: 0) * 31 + System.identityHashCode(handler)
}

/** The node of pointerInput: starts the handler at the first event and feeds it the events. */
class SuspendingPointerInputNode(var key1: Any?, var handler: PointerInputEventHandler) :
    j1.o_2(), j2.PointerInputModifierNode, PointerInputScope {

    private var job: Job? = null
    private val waiting = ArrayList<Pair<d2.PointerEventPass, CancellableContinuation<d2.PointerEvent>>>()
    private var lastEvent = d2.PointerEvent(emptyList())
    private var boundsSize = 0L

    override val size: Long get() = boundsSize
    override fun getDensity(): Float = layoutNode?.density()?.density ?: 1f
    override fun getFontScale(): Float = layoutNode?.density()?.fontScale ?: 1f

    fun reset() {
        job?.cancel()
        job = null
    }

    override fun I0() {
        reset()
    }

    override fun onPointerEvent(event: d2.PointerEvent, pass: d2.PointerEventPass, bounds: Long) {
        boundsSize = bounds
        lastEvent = event
        if (job == null && pass == d2.PointerEventPass.Initial) {
            job = D0().launch(start = CoroutineStart.UNDISPATCHED) { handler.run(this@SuspendingPointerInputNode) }
        }
        val ready = waiting.filter { it.first == pass }
        waiting.removeAll(ready)
        for ((_, continuation) in ready) {
            continuation.resume(event)
        }
    }

    override fun onCancelPointerInput() {
        val up = lastEvent.changes.map {
            d2.x_2(it.a, it.b, it.c, false, it.b, it.c, it.d).also { change -> change.consume() }
        }
        val event = d2.PointerEvent(up)
        for (pass in d2.PointerEventPass.values()) {
            onPointerEvent(event, pass, boundsSize)
        }
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val node = this
        val scope = object : AwaitPointerEventScope {
            override val size: Long get() = node.boundsSize
            override val currentEvent: d2.PointerEvent get() = node.lastEvent
            override fun getDensity(): Float = node.getDensity()
            override fun getFontScale(): Float = node.getFontScale()
            override suspend fun awaitPointerEvent(pass: d2.PointerEventPass): d2.PointerEvent =
                suspendCancellableCoroutine { continuation ->
                    val entry = pass to continuation
                    waiting.add(entry)
                    continuation.invokeOnCancellation { waiting.remove(entry) }
                }
        }
        return scope.block()
    }
}

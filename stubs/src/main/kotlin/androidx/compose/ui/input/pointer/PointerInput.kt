// Compose UI stand-in: pointerInput. Its node runs the handler in the node's coroutine scope from
// the first event on; the handler waits for the events of the pass it asks for, which the host
// hands the node (k2.h1_2 through j2.PointerInputModifierNode).
package androidx.compose.ui.input.pointer

import d2.PointerEvent
import d2.PointerEventPass
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** The receiver of pointerInput's handler. */
interface PointerInputScope : g3.c_2 {
    /** The size of the node (an IntSize, g3.l_2). */
    val size: Long

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** Where a handler waits for pointer events. */
interface AwaitPointerEventScope : g3.c_2 {
    val size: Long
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** The node of pointerInput. */
class SuspendingPointerInputNode(var key: Any?, var handler: PointerInputEventHandler) :
    j1.o_2(), j2.PointerInputModifierNode, d2.c0_2, AwaitPointerEventScope {
    private var job: Job? = null
    private val waiting = ArrayList<Pair<PointerEventPass, CancellableContinuation<PointerEvent>>>()
    override var size: Long = 0L
        private set
    override var currentEvent: PointerEvent = PointerEvent(emptyList())
        private set

    override fun getDensity(): Float = layoutNode?.density()?.density ?: 1f

    override fun getFontScale(): Float = layoutNode?.density()?.fontScale ?: 1f

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        size = bounds
        currentEvent = event
        if (job == null) {
            job = D0().launch(start = CoroutineStart.UNDISPATCHED) { runHandler() }
        }
        val ready = waiting.filter { it.first == pass }
        waiting.removeAll(ready)
        ready.forEach { it.second.resumeWith(Result.success(event)) }
    }

    override fun onCancelPointerInput() = reset()

    override fun I0() = reset()

    /** Stops the handler; the next event starts it again. */
    fun reset() {
        job?.cancel()
        job = null
        waiting.clear()
    }

    private suspend fun runHandler() {
        handler.invoke(this as PointerInputScope)
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block(this)

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine { continuation ->
            waiting.add(pass to continuation)
            continuation.invokeOnCancellation { waiting.removeAll { it.second === continuation } }
        }
}

/** The element of pointerInput(key, handler). */
class SuspendPointerInputElement(val key: Any?, val handler: PointerInputEventHandler) :
    j2.y0_2<SuspendingPointerInputNode>() {
    override fun d() = SuspendingPointerInputNode(key, handler)

    override fun f(node: SuspendingPointerInputNode) {
        if (node.key != key) {
            node.reset()
        }
        node.key = key
        node.handler = handler
    }

    override fun equals(other: Any?) =
        other is SuspendPointerInputElement && other.key == key && other.handler === handler

    override fun hashCode() = (key?.hashCode() ?: 0) * 31 + System.identityHashCode(handler)
}

/** Modifier.pointerInput(key, block) as Kotlin calls it. */
fun androidx.compose.ui.Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): androidx.compose.ui.Modifier =
    then(SuspendPointerInputElement(key1, object : PointerInputEventHandler {
        override suspend fun invoke(scope: PointerInputScope): Any? = block(scope)
    }))

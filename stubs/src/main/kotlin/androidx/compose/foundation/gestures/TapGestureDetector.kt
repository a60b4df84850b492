// Compose foundation stand-in: tap and press gestures on pointerInput's scope: a press is a
// pointer going down on the node; it becomes a tap when let go on the node unless something used
// the change first (a scroll or a drag).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import d2.PointerEventPass
import d2.x_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The scope of onPress: it can wait for the press to end. */
interface PressGestureScope : g3.c_2 {
    /** Waits for the press to end; true when it was let go, false when it was cancelled. */
    suspend fun tryAwaitRelease(): Boolean

    suspend fun awaitRelease() {
        tryAwaitRelease()
    }
}

internal class PressGestureScopeImpl(density: g3.c_2) : v.i1_2, g3.c_2 by density {
    private var ended = CompletableDeferred<Boolean>()

    fun reset() {
        ended = CompletableDeferred()
    }

    fun end(released: Boolean) {
        ended.complete(released)
    }

    override suspend fun tryAwaitRelease(): Boolean = ended.await()
}

private val NoPressGesture: suspend PressGestureScope.(p1.b_2) -> Unit = {}

/** Waits for a pointer to go down (pressed now, not before). */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): x_2 {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.d && !it.h && (!requireUnconsumed || !it.isConsumed) }
        if (change != null) return change
    }
}

/** Waits for the pointer to be let go on the node (the up change), or null when cancelled. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(): x_2? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val change = event.changes.firstOrNull() ?: return null
        if (!change.d) {
            return if (change.isConsumed || !inBounds(change, size)) null else change
        }
        if (change.isConsumed || !inBounds(change, size)) return null
        val final = awaitPointerEvent(PointerEventPass.Final)
        if (final.changes.any { it.isConsumed }) return null
    }
}

internal fun inBounds(change: x_2, size: Long): Boolean {
    val x = p1.b_2.x(change.c)
    val y = p1.b_2.y(change.c)
    return x >= 0f && y >= 0f && x < g3.l_2.width(size) && y < g3.l_2.height(size)
}

/**
 * Calls onPress when a pointer goes down, onTap when it is let go on the node; onDoubleTap and
 * onLongPress are not told apart from taps here.
 */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((p1.b_2) -> Unit)? = null,
    onLongPress: ((p1.b_2) -> Unit)? = null,
    onPress: suspend PressGestureScope.(p1.b_2) -> Unit = NoPressGesture,
    onTap: ((p1.b_2) -> Unit)? = null,
) = coroutineScope {
    val pressScope = PressGestureScopeImpl(this@detectTapGestures)
    while (true) {
        val down = awaitPointerEventScope { awaitFirstDown() }
        down.consume()
        pressScope.reset()
        if (onPress !== NoPressGesture) {
            launch { pressScope.onPress(p1.b_2(down.c)) }
        }
        val up = awaitPointerEventScope { waitForUpOrCancellation() }
        if (up == null) {
            pressScope.end(false)
        } else {
            up.consume()
            pressScope.end(true)
            onTap?.invoke(p1.b_2(up.c))
        }
    }
}

// Compose foundation stand-in: drag gestures on pointerInput's scope: a pointer that goes down and
// moves further than the touch slop drags until it is let go.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import d2.x_2
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Calls onDragStart with where the drag started, onDrag with each move (the change and how far it
 * moved, an Offset), and onDragEnd when let go (onDragCancel when the gesture is cancelled).
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (p1.b_2) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: x_2, dragAmount: p1.b_2) -> Unit,
) {
    while (true) {
        val slop = v.d0_2.touchSlop(this)
        val started = awaitPointerEventScope {
            val down = awaitFirstDown(requireUnconsumed = false)
            var dragStart: x_2? = null
            while (dragStart == null) {
                val change = awaitPointerEvent().changes.firstOrNull() ?: return@awaitPointerEventScope null
                if (!change.d) return@awaitPointerEventScope null
                val dx = p1.b_2.x(change.c) - p1.b_2.x(down.c)
                val dy = p1.b_2.y(change.c) - p1.b_2.y(down.c)
                if (!change.isConsumed && sqrt(dx * dx + dy * dy) > slop) {
                    change.consume()
                    dragStart = change
                }
            }
            down to dragStart
        }
        if (started == null) continue
        onDragStart(p1.b_2(started.first.c))
        val ended = awaitPointerEventScope {
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull() ?: return@awaitPointerEventScope false
                if (!change.d) {
                    change.consume()
                    return@awaitPointerEventScope true
                }
                val amount = p1.b_2.minus(change.c, change.g)
                if (abs(p1.b_2.x(amount)) > 0f || abs(p1.b_2.y(amount)) > 0f) {
                    onDrag(change, p1.b_2(amount))
                    change.consume()
                }
            }
            @Suppress("UNREACHABLE_CODE")
            false
        }
        if (ended) onDragEnd() else onDragCancel()
    }
}

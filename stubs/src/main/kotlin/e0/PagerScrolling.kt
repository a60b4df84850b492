// Compose foundation stand-in: a pager's animated scroll, from where it is to a page, with frames
// of the frame clock.
package e0

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.withFrameNanos

object PagerScrolling {
    /** Scrolls the pager to page (held within its pages) along a spring. */
    suspend fun animateScrollToPage(state: i0_2, page: Int) {
        val target = page.coerceIn(0, maxOf(0, state.pageCount - 1)).toFloat()
        val start = state.position()
        val spec = SpringSpec<Float>(1f, 400f, 0.001f)
        val duration = spec.durationNanos(start, target, 0f)
        var startTime = -1L
        var finished = false
        while (!finished) {
            withFrameNanos { frameTime ->
                if (startTime < 0L) startTime = frameTime
                val playTime = frameTime - startTime
                finished = playTime >= duration
                state.scrollToPosition(if (finished) target else spec.valueAt(playTime, start, target, 0f))
            }
        }
    }
}

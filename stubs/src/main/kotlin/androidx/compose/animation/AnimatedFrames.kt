// Compose animation stand-in: the effect that drives the transitions of AnimatedContent and
// AnimatedVisibility (animation.Animated), one step each frame of the frame clock.
package androidx.compose.animation

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

object AnimatedFrames {
    @JvmStatic
    fun effect(holder: animation.Animated.Holder): suspend CoroutineScope.() -> Unit = {
        while (withFrameNanos { holder.tick(it) }) {
        }
    }
}

// Compose animation core stand-in: the effect behind animate*AsState, which animates to the
// target it was started with.
package androidx.compose.animation.core

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

object AnimateAsState {
    @JvmStatic
    fun <T, V : AnimationVector> effect(animatable: Animatable<T, V>, target: T, spec: AnimationSpec<T>): suspend CoroutineScope.() -> Unit =
        { animatable.animateTo(target, spec) }

    /** Animates to the target's value whenever it changes, frame after frame, until cancelled. */
    @JvmStatic
    suspend fun <T, V : AnimationVector> follow(animatable: Animatable<T, V>, target: t0.j2_2<T>) {
        while (true) {
            val value = withFrameNanos { target.value }
            if (value != animatable.targetValue) animatable.animateTo(value)
        }
    }
}

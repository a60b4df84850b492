// Compose animation core stand-in: the effect behind animate*AsState, which animates to the
// target it was started with.
package androidx.compose.animation.core

import kotlinx.coroutines.CoroutineScope

object AnimateAsState {
    @JvmStatic
    fun <T, V : AnimationVector> effect(animatable: Animatable<T, V>, target: T, spec: AnimationSpec<T>): suspend CoroutineScope.() -> Unit =
        { animatable.animateTo(target, spec) }
}

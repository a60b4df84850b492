// Compose animation core stand-in: the effect behind animate*AsState, which animates to the
// target it was started with.
package androidx.compose.animation.core

import androidx.compose.runtime.snapshots.StateObjectImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object AnimateAsState {
    @JvmStatic
    fun <T, V : AnimationVector> effect(animatable: Animatable<T, V>, target: T, spec: AnimationSpec<T>): suspend CoroutineScope.() -> Unit =
        { animatable.animateTo(target, spec) }

    /** Animates to the target's value whenever it changes (a state was written), until cancelled. */
    @JvmStatic
    suspend fun <T, V : AnimationVector> follow(animatable: Animatable<T, V>, target: t0.j2_2<T>) {
        while (true) {
            val value = target.value
            if (value != animatable.targetValue) {
                animatable.animateTo(value)
            } else {
                awaitStateWrite()
            }
        }
    }

    /** Suspends until some state is written. */
    private suspend fun awaitStateWrite() {
        suspendCancellableCoroutine { continuation ->
            lateinit var observer: (Any?, Any?) -> Unit
            observer = { _, _ ->
                StateObjectImpl.unregisterApplyObserver(observer)
                if (continuation.isActive) continuation.resume(Unit)
            }
            StateObjectImpl.registerApplyObserver(observer)
            continuation.invokeOnCancellation { StateObjectImpl.unregisterApplyObserver(observer) }
        }
    }
}

// Compose animation core stand-in: Animatable, a value that animates to a target with frames of
// the frame clock (the main thread's Choreographer), one animation at a time.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

open class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    private val visibilityThreshold: T? = null,
    val label: String = "Animatable",
) {
    private val valueState = mutableStateOf(initialValue)
    private var velocityVector: AnimationVector = zero(typeConverter.convertToVector(initialValue))
    private var running: Job? = null

    var targetValue: T = initialValue
        private set

    val value: T
        get() = valueState.value

    @Suppress("UNCHECKED_CAST")
    val velocity: T
        get() = typeConverter.convertFromVector(velocityVector as V)

    private fun zero(vector: AnimationVector): AnimationVector = vector.newVector()

    /** Stops a running animation and sets the value. */
    suspend fun snapTo(targetValue: T) {
        // The value is set exactly as given, since this stub has no bounds, whereas Compose's
        // snapTo clamps it to any bounds set by updateBounds.
        running?.cancel()
        running = null
        this.targetValue = targetValue
        valueState.value = targetValue
        velocityVector = zero(velocityVector)
    }

    /**
     * Animates from the value to targetValue along animationSpec, a step each frame, after stopping
     * a running animation (whose animateTo then ends with a CancellationException).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = spring(visibilityThreshold = visibilityThreshold),
        initialVelocity: T = velocity,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ) {
        // This returns Unit, whereas Compose's animateTo returns an AnimationResult that tells
        // whether the animation finished or stopped at a bound.
        coroutineScope {
            val job = coroutineContext[Job]
            running?.cancel()
            running = job
            this@Animatable.targetValue = targetValue
            try {
                val start = typeConverter.convertToVector(value)
                val end = typeConverter.convertToVector(targetValue)
                val startVelocity = typeConverter.convertToVector(initialVelocity)
                var duration = 0L
                for (index in 0 until start.size) {
                    duration = maxOf(duration, animationSpec.durationNanos(start[index], end[index], startVelocity[index]))
                }
                var startTime = -1L
                var finished = false
                while (!finished) {
                    withFrameNanos { frameTime ->
                        if (startTime < 0L) startTime = frameTime
                        val playTime = frameTime - startTime
                        finished = playTime >= duration
                        val now = start.newVector()
                        val speed = start.newVector()
                        for (index in 0 until start.size) {
                            if (finished) {
                                now[index] = end[index]
                            } else {
                                now[index] = animationSpec.valueAt(playTime, start[index], end[index], startVelocity[index])
                                speed[index] = animationSpec.velocityAt(playTime, start[index], end[index], startVelocity[index])
                            }
                        }
                        velocityVector = speed
                        valueState.value = typeConverter.convertFromVector(now as V)
                    }
                    block?.invoke(this@Animatable)
                }
            } finally {
                if (running === job) {
                    running = null
                }
            }
        }
    }
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, Float.VectorConverter, visibilityThreshold)

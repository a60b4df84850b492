// Compose animation core stand-in: easing curves, the animation specs (tween, spring) with the
// value and velocity an animation has at a play time, and the vectors and converters an animated
// value is taken apart into.
package androidx.compose.animation.core

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/** Maps the fraction of an animation's time to the fraction of its change. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier curve from (0, 0) to (1, 1) through the control points (a, b) and (c, d). */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) :
    motion.Easing {

    override fun c(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(40) {
            t = (low + high) / 2f
            if (bezier(a, c, t) < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }

    private fun bezier(first: Float, second: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * first + 3f * u * t * t * second + t * t * t
    }
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

/**
 * How an animation runs: the value and velocity of one component at a play time (nanoseconds) on
 * its way from start to target with a start velocity, and how long it takes.
 */
interface AnimationSpec<T> {
    fun valueAt(playTimeNanos: Long, start: Float, target: Float, startVelocity: Float): Float

    fun velocityAt(playTimeNanos: Long, start: Float, target: Float, startVelocity: Float): Float

    fun durationNanos(start: Float, target: Float, startVelocity: Float): Long
}

/** An animation spec whose animations end. */
interface FiniteAnimationSpec<T> : AnimationSpec<T>

/** A change over a fixed time after a delay, along an easing curve. */
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    motion.AnimationSpec<T> {

    private fun fraction(playTimeNanos: Long): Float {
        val played = playTimeNanos / 1_000_000f - delay
        if (durationMillis <= 0) return if (played >= 0f) 1f else 0f
        return easing.transform((played / durationMillis).coerceIn(0f, 1f))
    }

    override fun valueAt(playTimeNanos: Long, start: Float, target: Float, startVelocity: Float): Float =
        start + (target - start) * fraction(playTimeNanos)

    override fun velocityAt(playTimeNanos: Long, start: Float, target: Float, startVelocity: Float): Float {
        val before = valueAt((playTimeNanos - 1_000_000L).coerceAtLeast(0L), start, target, startVelocity)
        return (valueAt(playTimeNanos, start, target, startVelocity) - before) * 1000f
    }

    override fun durationNanos(start: Float, target: Float, startVelocity: Float): Long =
        (delay + durationMillis) * 1_000_000L

    override fun equals(other: Any?): Boolean =
        other is TweenSpec<*> && other.durationMillis == durationMillis && other.delay == delay && other.easing == easing

    override fun hashCode(): Int = (durationMillis * 31 + delay) * 31 + easing.hashCode()
}

/**
 * A damped spring (mass 1) pulling the value to the target: it ends when the value is within the
 * visibility threshold of the target and nearly still.
 */
class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    motion.AnimationSpec<T> {

    private val threshold: Float
        get() = (visibilityThreshold as? Number)?.toFloat() ?: 0.01f

    /** Displacement from the target and velocity at time t (seconds) from displacement x0, velocity v0. */
    private fun solve(t: Double, x0: Double, v0: Double): DoubleArray {
        val omega = sqrt(stiffness.toDouble())
        val zeta = dampingRatio.toDouble()
        return when {
            zeta < 1.0 -> {
                val omegaD = omega * sqrt(1.0 - zeta * zeta)
                val a = x0
                val b = (v0 + zeta * omega * x0) / omegaD
                val decay = exp(-zeta * omega * t)
                val x = decay * (a * cos(omegaD * t) + b * sin(omegaD * t))
                val v = decay * ((b * omegaD - zeta * omega * a) * cos(omegaD * t) - (a * omegaD + zeta * omega * b) * sin(omegaD * t))
                doubleArrayOf(x, v)
            }
            zeta == 1.0 -> {
                val a = x0
                val b = v0 + omega * x0
                val decay = exp(-omega * t)
                doubleArrayOf((a + b * t) * decay, (b - omega * (a + b * t)) * decay)
            }
            else -> {
                val root = sqrt(zeta * zeta - 1.0)
                val r1 = -omega * (zeta - root)
                val r2 = -omega * (zeta + root)
                val c2 = (v0 - r1 * x0) / (r2 - r1)
                val c1 = x0 - c2
                doubleArrayOf(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
            }
        }
    }

    override fun valueAt(playTimeNanos: Long, start: Float, target: Float, startVelocity: Float): Float =
        target + solve(playTimeNanos / 1e9, (start - target).toDouble(), startVelocity.toDouble())[0].toFloat()

    override fun velocityAt(playTimeNanos: Long, start: Float, target: Float, startVelocity: Float): Float =
        solve(playTimeNanos / 1e9, (start - target).toDouble(), startVelocity.toDouble())[1].toFloat()

    override fun durationNanos(start: Float, target: Float, startVelocity: Float): Long {
        val x0 = (start - target).toDouble()
        var millis = 0L
        while (millis < 10_000L) {
            val state = solve(millis / 1000.0, x0, startVelocity.toDouble())
            if (abs(state[0]) < threshold && abs(state[1]) < threshold * 10) break
            millis++
        }
        return millis * 1_000_000L
    }

    override fun equals(other: Any?): Boolean =
        other is SpringSpec<*> && other.dampingRatio == dampingRatio && other.stiffness == stiffness &&
            other.visibilityThreshold == visibilityThreshold

    override fun hashCode(): Int = (dampingRatio.hashCode() * 31 + stiffness.hashCode()) * 31 + visibilityThreshold.hashCode()
}

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** The components of an animated value. */
abstract class AnimationVector {
    abstract val size: Int

    abstract operator fun get(index: Int): Float

    abstract operator fun set(index: Int, value: Float)

    abstract fun newVector(): AnimationVector
}

open class AnimationVector1D(initVal: Float) : AnimationVector() {
    var value: Float = initVal
        private set

    override val size: Int get() = 1

    override fun get(index: Int): Float = value

    override fun set(index: Int, value: Float) {
        this.value = value
    }

    override fun newVector(): AnimationVector = AnimationVector1D(0f)
}

class AnimationVector2D(v1: Float, v2: Float) : AnimationVector() {
    var v1: Float = v1
        private set
    var v2: Float = v2
        private set

    override val size: Int get() = 2

    override fun get(index: Int): Float = if (index == 0) v1 else v2

    override fun set(index: Int, value: Float) {
        if (index == 0) v1 = value else v2 = value
    }

    override fun newVector(): AnimationVector = AnimationVector2D(0f, 0f)
}

/** Takes a value apart into a vector and puts it together again. */
interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

fun <T, V : AnimationVector> TwoWayConverter(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    object : TwoWayConverter<T, V> {
        override val convertToVector = convertToVector
        override val convertFromVector = convertFromVector
    }

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = FloatToVector

private val FloatToVector: TwoWayConverter<Float, AnimationVector1D> = r.d_2.FloatConverter()

// Compose UI stand-in: dp, sp and Density under their real names. A Dp is the float and a TextUnit
// the packed long (g3.o_2) of the Java side.
package androidx.compose.ui.unit

typealias Dp = Float

typealias TextUnit = Long

inline val Int.dp: Dp get() = toFloat()
inline val Float.dp: Dp get() = this
inline val Double.dp: Dp get() = toFloat()

val Int.sp: TextUnit get() = g3.o_2.sp(toFloat())

/** Pixels per dp and the font scale (g3.c_2), with the conversions of a density scope. */
interface Density : g3.c_2 {
    fun Dp.toPx(): Float = E(this)
}

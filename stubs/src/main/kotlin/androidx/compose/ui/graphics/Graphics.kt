// Compose UI stand-in: colours, shapes, stroke caps and path effects under their real names. A
// colour holds the packed long of the Java side (q1.t_2) as its value.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    /** The packed colour of the Java side. */
    val packed: Long get() = value.toLong()

    fun copy(alpha: Float): Color = Color(q1.t_2.b(alpha, packed).toULong())

    companion object {
        val White = Color(q1.t_2.c.toULong())
        val Transparent = Color(q1.t_2.f.toULong())
        val Unspecified = Color(q1.t_2.g.toULong())
    }
}

/** Color(0xAARRGGBB). */
fun Color(color: Long): Color = Color(q1.y_2.d(color).toULong())

fun Color(color: Int): Color = Color(q1.y_2.c(color).toULong())

/** A brush (q1.p_2): a colour (SolidColor) or a shader. */
typealias Brush = q1.p_2

typealias SolidColor = q1.n0_2

/** A shape: a gives its outline as a path over an area of a size (q1.l0_2 is one). */
interface Shape {
    fun a(size: Long, layoutDirection: g3.m_2, density: g3.c_2): q1.i_2
}

/** How stroke ends are drawn: 0 butt, 1 round, 2 square. */
@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
    }
}

/** A path effect (q1.j_2 over android.graphics.PathEffect). */
interface PathEffect {
    companion object {
        fun dashPathEffect(intervals: FloatArray, phase: Float = 0f): q1.j_2 =
            q1.j_2(android.graphics.DashPathEffect(intervals, phase))
    }
}

// Compose UI stand-in: the real androidx.compose.ui names the Kotlin files use, over the same
// objects the Java side uses (colours, dp, sp and constraints stay the primitives they are there).
@file:Suppress("NOTHING_TO_INLINE")

package androidx.compose.ui

/** A modifier: j1.p_2 and every alias of it are one, so Java's modifiers pass where Kotlin takes this. */
interface Modifier {
    infix fun then(other: Modifier): Modifier = (this as j1.p_2).c(other as j1.p_2)

    /** then, as j1.p_2 names it; every modifier object is a j1.p_2, whose c this is. */
    fun c(other: j1.p_2): j1.p_2 = (this as j1.p_2).c(other)

    /** The empty modifier, as j1.m_2.a is. */
    companion object : j1.p_2 {
        override fun c(other: j1.p_2): j1.p_2 = other
    }
}

/** Places content of a size in a space (j1.c_2); Horizontal and Vertical align on one axis. */
interface Alignment : j1.c_2 {
    interface Horizontal : j1.HorizontalAlignment
    interface Vertical : j1.VerticalAlignment

    companion object {
        val TopStart: Alignment get() = j1.b_2.d
        val TopEnd: Alignment get() = j1.b_2.f
        val CenterStart: Alignment get() = j1.b_2.g
        val Center: Alignment get() = j1.b_2.h
        val CenterEnd: Alignment get() = j1.b_2.i
        val BottomCenter: Alignment get() = j1.b_2.k
        val Top: Vertical get() = j1.b_2.m
        val CenterVertically: Vertical get() = j1.b_2.n
        val Start: Horizontal get() = j1.b_2.p
        val CenterHorizontally: Horizontal get() = j1.b_2.q
    }
}

// Compose UI stand-in: Offset and Size under their real names, over the packed longs of the Java
// side (p1.b_2, p1.e_2).
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    companion object {
        val Zero = Offset(0L)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(p1.b_2.pack(x, y))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = p1.e_2.width(packedValue)
    val height: Float get() = p1.e_2.height(packedValue)
    val minDimension: Float get() = p1.e_2.b(packedValue)
}

fun Size(width: Float, height: Float): Size = Size(p1.e_2.pack(width, height))

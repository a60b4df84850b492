// Compose UI stand-in: TextAlign under its real name: 1 left, 2 right, 3 center, 4 justify, 5
// start, 6 end (the int of u2.m0_2).
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
    }
}

// Compose UI stand-in: TextAlign under its real name: 1 left, 2 right, 3 center, 4 justify, 5
// start, 6 end (the int of u2.m0_2).
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Center = TextAlign(3)
        val Start = TextAlign(5)
    }
}

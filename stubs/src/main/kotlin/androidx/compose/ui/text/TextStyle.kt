// Compose UI stand-in: TextStyle under its real name (u2.m0_2), made with the named arguments of
// the real one.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

typealias TextStyle = u2.m0_2

fun TextStyle(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = g3.o_2.UNSPECIFIED,
    fontWeight: y2.t_2? = null,
    letterSpacing: TextUnit = g3.o_2.UNSPECIFIED,
    textAlign: TextAlign = TextAlign(0),
    lineHeight: TextUnit = g3.o_2.UNSPECIFIED,
    shadow: q1.k0_2? = null,
): TextStyle = u2.m0_2(color.packed, fontSize, fontWeight, false, letterSpacing, textAlign.value, lineHeight, shadow)

@file:JvmMultifileClass
@file:JvmName("GameScreensKt")

package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

// The user levels' and the editor's pieces of the screens file (GameScreensKt); the pages
// themselves are the Java content lambdas, which EditorComponents.kt places.

/** The user levels' top bar has no actions of its own: "+ Editor" and Import sit below it. */
val userLevelsActions: @Composable () -> Unit = {}

/**
 * The style of the text typed into a dialog's field (a level's name, a pasted level code):
 * fontSize in color, or in the text colour where mask has bit 2 (the colour's default).
 */
@JvmName("menuTextStyle")
fun menuTextStyle(fontSize: TextUnit, color: Color, mask: Int): textmodel.TextStyle {
    val shown = if (mask and 2 != 0) Color(Palette.textColor.toULong()) else color
    return textmodel.TextStyle(shown.packed, fontSize, null, false, g3.o_2.UNSPECIFIED, 0, g3.o_2.UNSPECIFIED, null)
}

/** The fill of a user level's card: the colour at 60% alpha, so that the page shows through. */
fun dimmedColor(color: Long): Long = q1.t_2.b(0.6f, color)

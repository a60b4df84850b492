// Compose foundation stand-in: the real androidx.compose.foundation names the Kotlin files use
// (background, border, clickable, scrolling, Canvas) over the modifier elements of the Java side
// (t.m_2).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = q1.l0_2.RECTANGLE): Modifier =
    c(t.m_2.BackgroundElement(color.packed, shape)) as Modifier

fun Modifier.border(width: Dp, color: Color, shape: Shape = q1.l0_2.RECTANGLE): Modifier =
    t.m_2.e((this as j1.p_2), width, color.packed, shape) as Modifier

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    c(t.m_2.ClickableElement(enabled, onClick)) as Modifier

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = t.m_2.m(currentComposer as t0.f0_2)

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = t.m_2.n((this as j1.p_2), state, enabled) as Modifier

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier =
    c(t.m_2.ScrollElement(state, false, enabled)) as Modifier

/** An empty layout of the size its modifier gives, which onDraw draws on. */
@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    z.c_2.a(modifier.c(n1.DrawBehindElement { scope -> (scope as DrawScope).onDraw() }), currentComposer as t0.f0_2)
}

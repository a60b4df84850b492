// Compose foundation stand-in: the real androidx.compose.foundation.layout names the Kotlin files
// use (Box, Row, Column, Spacer, Arrangement, their scopes, the padding, size and fill modifiers,
// window insets), over the measure policies and modifier elements the Java side uses (z.*).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private fun Modifier.with(element: j1.p_2): Modifier = c(element) as Modifier

/** The scope of a Box's content: a child can take an alignment of its own. */
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = with(z.o_2.AlignElement(alignment))
}

/** The scope of a Row's content: a child can take a share of the width left (weight). */
interface RowScope : z.u0_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier {
        require(weight > 0.0) { "invalid weight; must be greater than zero" }
        return with(z.l0_2(weight, fill))
    }
}

/** The scope of a Column's content: a child can take a share of the height left (weight). */
interface ColumnScope : z.v_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier {
        require(weight > 0.0) { "invalid weight; must be greater than zero" }
        return with(z.l0_2(weight, fill))
    }
}

/** Puts children along an axis: packed at a side, centred, spread, or spaced by a gap. */
object Arrangement {
    val Start: z.f_2 get() = z.i_2.a
    val Top: z.h_2 get() = z.i_2.b

    fun spacedBy(space: Dp): z.g_2 = z.i_2.g(space)
}

/** A box: its children stacked, each placed by the alignment (or its own) in the largest of them. */
@Composable
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    val composer = currentComposer as t0.f0_2
    z.o_2.start(z.o_2.d(contentAlignment, propagateMinConstraints), (modifier as j1.p_2), composer)
    z.s_2.a.content()
    composer.p(true)
}

@Composable
fun Box(modifier: Modifier) {
    z.o_2.a((modifier as j1.p_2), currentComposer as t0.f0_2, 0)
}

/** A row: its children side by side along the arrangement, aligned across by the alignment. */
@Composable
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: z.f_2 = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val composer = currentComposer as t0.f0_2
    z.o_2.start(z.t0_2(horizontalArrangement, verticalAlignment), (modifier as j1.p_2), composer)
    z.s_2.a.content()
    composer.p(true)
}

/** A column: its children one under another along the arrangement, aligned across by the alignment. */
@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: z.h_2 = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val composer = currentComposer as t0.f0_2
    z.o_2.start(z.u_2(verticalArrangement, horizontalAlignment), (modifier as j1.p_2), composer)
    z.s_2.a.content()
    composer.p(true)
}

/** An empty layout of the size its modifier gives. */
@Composable
fun Spacer(modifier: Modifier) {
    z.c_2.a((modifier as j1.p_2), currentComposer as t0.f0_2)
}

fun Modifier.padding(all: Dp): Modifier = z.c_2.m((this as j1.p_2), all) as Modifier

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = z.c_2.n((this as j1.p_2), horizontal, vertical) as Modifier

fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier =
    z.c_2.p((this as j1.p_2), start, top, end, bottom, 0) as Modifier

fun Modifier.width(width: Dp): Modifier = z.c_2.w((this as j1.p_2), width) as Modifier

fun Modifier.height(height: Dp): Modifier = z.c_2.i((this as j1.p_2), height) as Modifier

fun Modifier.size(size: Dp): Modifier = z.c_2.r((this as j1.p_2), size) as Modifier

fun Modifier.size(width: Dp, height: Dp): Modifier = with(z.c_2.SizeElement(width, height, width, height))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = with(z.y_2(1, fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = with(z.y_2(2, fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = with(z.y_2(3, fraction))

fun Modifier.aspectRatio(ratio: Float): Modifier = with(z.c_2.AspectRatioElement(ratio))

/** Insets of the window in pixels (the system bars'). */
interface WindowInsets {
    fun getLeft(density: Density): Int

    fun getTop(density: Density): Int

    fun getRight(density: Density): Int

    fun getBottom(density: Density): Int

    companion object
}

/** The system bars' insets, as the host view last saw them laid out. */
object SystemBarsInsets : WindowInsets {
    internal var left = 0
    internal var top = 0
    internal var right = 0
    internal var bottom = 0

    override fun getLeft(density: Density): Int = left

    override fun getTop(density: Density): Int = top

    override fun getRight(density: Density): Int = right

    override fun getBottom(density: Density): Int = bottom

    /** Takes the system window insets of the view's window, where it has them. */
    internal fun update(view: android.view.View) {
        val insets = view.rootWindowInsets ?: return
        @Suppress("DEPRECATION")
        run {
            left = insets.systemWindowInsetLeft
            top = insets.systemWindowInsetTop
            right = insets.systemWindowInsetRight
            bottom = insets.systemWindowInsetBottom
        }
    }
}

val WindowInsets.Companion.systemBars: WindowInsets get() = SystemBarsInsets

/** Space around what lies under it as wide as the insets. */
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = with(InsetsPaddingElement(insets))

internal class InsetsPaddingElement(val insets: WindowInsets) : j2.y0_2<InsetsPaddingNode>() {
    override fun d() = InsetsPaddingNode(insets)

    override fun f(node: InsetsPaddingNode) {
        node.insets = insets
        node.invalidate()
    }

    override fun equals(other: Any?) = other is InsetsPaddingElement && other.insets == insets

    override fun hashCode() = insets.hashCode()
}

internal class InsetsPaddingNode(var insets: WindowInsets) : j1.o_2(), j2.LayoutModifierNode {
    override fun measure(scope: h2.p0_2, measurable: h2.Measurable, constraints: Long): h2.MeasureResult {
        layoutNode?.owner?.view?.let { if (insets === SystemBarsInsets) SystemBarsInsets.update(it) }
        val density = object : Density, g3.c_2 by scope {}
        val left = insets.getLeft(density)
        val top = insets.getTop(density)
        val horizontal = left + insets.getRight(density)
        val vertical = top + insets.getBottom(density)
        val placeable = measurable.measure(g3.b_2.offset(constraints, -horizontal, -vertical))
        val width = g3.b_2.constrainWidth(constraints, placeable.d + horizontal)
        val height = g3.b_2.constrainHeight(constraints, placeable.e + vertical)
        return scope.layout(width, height) { block ->
            (block as h2.y0_2).placeRelative(placeable, left, top)
            Unit
        }
    }
}

/*
 * Turns single-argument calls into one of many small behaviors: `invoke` switches on `kind`, casts
 * the captured `target` and the incoming argument to the types that branch expects, and returns a
 * result or Unit. The branches include building a view for a selector model, consuming drag deltas
 * against a pending scroll value (kinds 2 and 11), simple predicates over timings, arrays and map
 * edges, haptic feedback per sound cue, drawing mission icons from a packed size, clamping a
 * scroll offset, and collecting nodes during a traversal. Beyond `target`, no state is kept
 * between calls, and kind 28 forwards to another `ComposeLambda`.
 */
package app.compose

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.map.GestureHandler
import app.map.ItemSelectorBase
import app.map.Unit as GameUnit
import app.map.MapData
import app.map.MapTheme
import app.map.MapView
import app.map.MapView2
import app.map.MapView3
import app.map.Mission
import app.map.OptionState
import app.map.MapGenerator
import app.map.SceneView
import app.map.SoundCue
import app.map.Timing
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

// Single-argument lambdas merged into one class; [kind] selects the body, [target] is the captured value.
class ComposeLambda(val kind: Int, val target: Any?) : g5.c_2 {

    /**
     * The third argument is discarded; only `kind` and `target` survive.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // A `kind` paired with the wrong `target` or argument type fails with ClassCastException
        // at the first cast; any kind above 28 falls to the final else branch.
        when (this.kind) {
            0 -> {
                val model = this.target as ItemSelectorBase
                val context = arg as Context
                // The runtime type of the model picks the view: MapView gives GestureHandler,
                // MapView2 gives MapView3, anything else gives SceneView.
                return (if (model is MapView) GestureHandler(context, model) else if (model is MapView2) MapView3(context, model) else SceneView(context, model))
            }
            1 -> {
                val provider = this.target as b0.o_2
                return provider.m(arg as Int, provider.d)
            }
            2 -> {
                val state = this.target as b0.y_2
                // The delta is negated here and negated back on return, so the caller gets the
                // consumed amount in its own sign; a direction the state reports it cannot move in
                // (`d()` for negative, `b()` for positive) consumes nothing.
                var f: Float = -(arg as Float)
                if ((f < 0.0f && !state.d()) || (f > 0.0f && !state.b())) {
                    f = 0.0f
                } else {
                    // The pending value `h` is expected to be within half a unit on entry;
                    // otherwise a message is passed to `y.b_2.c` before continuing.
                    if (!(abs(state.h) <= 0.5f)) {
                        y.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += f
                    // Progress is only applied once the accumulated value passes half a unit and
                    // is rounded to a whole step, e.g. 1.4 gives progress 1 while 0.4 just stays
                    // pending.
                    if (abs(state.h) > 0.5f) {
                        val oldScroll: Float = state.h
                        val progress: Int = Math.round(oldScroll)

                        // Clamp value to inclusive range
                        var item: b0.r_2? = state.f.value.f(progress, !state.b)

                        // Ensure that prev has progress to the same progress
                        if (item != null) {
                            // When a previous item exists it must accept the same progress too; if
                            // it returns null, the whole step is handled as a clamp instead of a
                            // commit.
                            val prev = state.c
                            if (prev != null) {
                                val prevItem = prev.f(progress, true)
                                if (prevItem != null) {
                                    state.c = prevItem
                                } else {
                                    item = null
                                }
                            }
                        }

                        if (item != null) {
                            // Commit
                            state.f(item, state.b, true)
                            state.v.value = Unit
                            // Passes the difference between the pending value before the commit
                            // and the pending value after it, together with the committed item.
                            state.h(oldScroll - state.h, item)
                        } else {
                            // Clamp
                            state.k?.k()
                            // On a clamp the same difference is passed, but with `state.g()`
                            // instead of a new item.
                            state.h(oldScroll - state.h, state.g())
                        }
                    }
                    // Any remainder still pending is taken off the delta and cleared, so it is
                    // reported as not consumed: if 3 is still pending from a delta of 3, the call
                    // returns 0.
                    if (!(abs(state.h) <= 0.5f)) {
                        f -= state.h
                        state.h = 0.0f
                    }
                }
                return -f
            }
            3 -> {
                val unit = this.target as GameUnit
                val timing = arg as Timing
                // True only when both the start and the end of the timing match the unit's x and
                // y.
                return timing.start == unit.x && timing.end == unit.y
            }
            4 -> {
                // True once the timing's progress has reached the view's fade duration.
                return (arg as Timing).progress >= (this.target as MapView).fadeDuration
            }
            5 -> {
                // Looks the argument up as an index; an index outside the array throws.
                return (this.target as BooleanArray)[arg as Int]
            }
            6 -> {
                // True when the stored value at that index is below 0.12.
                return (this.target as FloatArray)[arg as Int] < 0.12f
            }
            7 -> {
                val from = arg as Pair<*, *>
                // The pair is read as two numeric endpoints; the result is true when the map data
                // has no edge between them.
                return !(this.target as MapData).hasEdge((from.first as Number).toInt(), (from.second as Number).toInt())
            }
            8 -> {
                val view: View = this.target as SceneView
                val cue = arg as SoundCue
                val feedback: Int
                // Each cue ordinal maps to one feedback constant; ordinals 2 to 4 fall back to
                // another constant on older SDK levels, and an ordinal past 5 throws `f.b_2`.
                when (cue.ordinal) {
                    0 -> feedback = 4
                    1 -> feedback = 1
                    2 -> feedback = if (Build.VERSION.SDK_INT >= 27) 3 else 1
                    3 -> feedback = if (Build.VERSION.SDK_INT >= 30) 16 else 0
                    4 -> feedback = if (Build.VERSION.SDK_INT >= 30) 17 else 0
                    5 -> feedback = 6
                    else -> throw f.b_2(0)
                }
                // The boolean returned by the view is ignored; the branch always yields Unit.
                view.performHapticFeedback(feedback)
                return Unit
            }
            9 -> {
                // The argument is ignored and the captured value is returned as is.
                return this.target
            }
            10 -> {
                return (this.target as c0.v_2).c(arg as Int)
            }
            11 -> {
                val state = this.target as c0.y_2
                // Follows the same drag steps as kind 2 on `c0` types, with `g` as the pending
                // value, `e` as the item source and `r` as the notified value; unlike kind 2, it
                // sets no drag flag.
                var f2: Float = -(arg as Float)
                if ((f2 < 0.0f && !state.d()) || (f2 > 0.0f && !state.b())) {
                    f2 = 0.0f
                } else {
                    if (!(abs(state.g) <= 0.5f)) {
                        y.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += f2
                    if (abs(state.g) > 0.5f) {
                        val firstOldScroll: Float = state.g
                        val firstProgress: Int = firstOldScroll.roundToInt()

                        // Clamp value to inclusive range
                        var item2: c0.p_2? = state.e.value.f(firstProgress, !state.b)

                        // Ensure that prev has progress to the same progress
                        if (item2 != null) {
                            val prev = state.c
                            if (prev != null) {
                                val prevItem2 = prev.f(firstProgress, true)
                                if (prevItem2 != null) {
                                    state.c = prevItem2
                                } else {
                                    item2 = null
                                }
                            }
                        }

                        if (item2 != null) {
                            // Commit
                            state.f(item2, state.b, true)
                            state.r.value = Unit
                            state.h(firstOldScroll - state.g, item2)
                        } else {
                            // Clamp
                            state.j?.k()
                            state.h(firstOldScroll - state.g, state.g())
                        }
                    }
                    if (!(abs(state.g) <= 0.5f)) {
                        f2 -= state.g
                        state.g = 0.0f
                    }
                }
                return -f2
            }
            12 -> {
                // Wraps the target in `d0.c0_2` with tag 0; kind 13 uses tag 2 and the final
                // branch uses tag 10.
                return d0.c0_2(0, this.target as d0.d0_2)
            }
            13 -> {
                return d0.c0_2(2, this.target as d0.p0_2)
            }
            14 -> {
                // A missing predicate accepts every argument.
                val predicate = this.target as g1.g_2?
                return if (predicate != null) predicate.c(arg) else true
            }
            15 -> {
                // Adds each visited node's `r` value to the shared list, creating the list on the
                // first match, then skips that node's subtree so nested matches are not collected.
                val holder = this.target as Ref.ObjectRef<MutableList<d0.u0_2>?>
                val state = (arg as d0.p1_2).r
                var currentHost = holder.element
                if (currentHost != null) {
                    currentHost.add(state)
                } else {
                    currentHost = mutableListOf(state)
                }
                holder.element = currentHost
                return j2.d2_2.SkipSubtreeAndContinueTraversal
            }
            16 -> {
                val scroll = this.target as e0.o0_2
                val f3 = arg as Float
                val pagerState = scroll.b
                // The delta is turned into whole pages: 250 over a page size of 100 is 2.5, which
                // rounds to 3. A zero page size gives a step of 0 instead of dividing by zero.
                val step = (if (pagerState.n() != 0) f3 / pagerState.n() else 0.0f).roundToInt()
                val page = pagerState.j(pagerState.d.b.h() + step)
                pagerState.q.i(page)
                return Unit
            }
            17 -> {
                Settings.putSkRule(this.target as MapTheme, arg as OptionState)
                return Unit
            }
            18 -> {
                (this.target as t0.a1_2).i((arg as Int) * 0.5f + 0.5f)
                return Unit
            }
            19 -> {
                val mission = this.target as Mission
                val drawScope = arg as s1.e_2
                val drawColor = q1.y_2.c(-10727108)
                // The size is packed into a Long, with the width's float bits in the upper 32 bits
                // and the height's in the lower 32. Halving each gives the center, and `radius` is
                // 40 percent of `p1.e_2.b` of that size.
                val radius1 = java.lang.Float.intBitsToFloat((drawScope.d() shr 32).toInt()) / 2f
                val radius2 = java.lang.Float.intBitsToFloat((drawScope.d() and 4294967295L).toInt()) / 2f
                val radius = p1.e_2.b(drawScope.d()) / 2f * 0.8f
                val path = q1.l_2.a()
                // The shape depends on the mission ordinal; any ordinal past 4 throws `f.b_2`.
                when (mission.ordinal) {
                    0 -> {
                        val left = radius1 - radius * 0.5f
                        // Points are packed the same way as the size: x bits in the upper half, y
                        // bits in the lower.
                        val lineEnd = (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(radius2 + radius).toLong() and 4294967295L)
                        val top = radius2 - radius
                        // Draws a vertical stroke of width 0.16 times the radius at `left`,
                        // spanning from one radius below the center to one radius above it.
                        s1.e_2.F(
                            drawScope,
                            drawColor,
                            lineEnd,
                            (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L),
                            0.16f * radius,
                            null,
                            480
                        )
                        // A closed triangle runs from the top of that stroke out to the right and
                        // back to just above the center.
                        path.g(left, top)
                        path.f(radius1 + radius, radius2 - 0.55f * radius)
                        path.f(left, radius2 - radius * 0.1f)
                        path.c()
                        s1.e_2.g(drawScope, path, drawColor, null, 60)
                    }
                    1 -> {
                        // Seven points make a closed outline with a raised middle peak; it is
                        // filled and then stroked at 0.1 times the radius. Kind 4 draws the same
                        // outline with a different fill color.
                        path.g(radius1 - radius, radius * 0.6f + radius2)
                        path.f(radius1 - radius, radius2 - radius * 0.5f)
                        path.f(radius1 - radius * 0.45f, radius2)
                        path.f(radius1, radius2 - 0.8f * radius)
                        path.f(radius1 + radius * 0.45f, radius2)
                        path.f(radius1 + radius, radius2 - radius * 0.5f)
                        path.f(radius1 + radius, radius * 0.6f + radius2)
                        path.c()
                        s1.e_2.g(drawScope, path, q1.y_2.d(4292457034L), null, 60)
                        s1.e_2.g(drawScope, path, drawColor, s1.h_2(radius * 0.1f, 0.0f, 0, 0, null, 30), 52)
                    }
                    2 -> {
                        val top = radius2 - radius
                        path.g(radius1, top)
                        val bottom = radius2 + radius
                        // Two curves, one bulging right and one bulging left, join the top point
                        // to the bottom point and back.
                        path.d(radius1 + 0.9f * radius, radius2, radius1 + 0.7f * radius, bottom, radius1, bottom)
                        path.d(radius1 - 0.7f * radius, bottom, radius1 - 0.9f * radius, radius2, radius1, top)
                        path.c()
                        s1.e_2.g(drawScope, path, q1.y_2.d(4288882223L), null, 60)
                    }
                    3 -> {
                        val circleRadius = radius * 0.75f
                        // Fills a circle of 0.75 times the radius at the center, then strokes the
                        // same circle in the outline color.
                        s1.e_2.u(
                            drawScope,
                            q1.y_2.d(4288318316L),
                            circleRadius,
                            (java.lang.Float.floatToRawIntBits(radius1).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(radius2).toLong() and 4294967295L),
                            null,
                            120
                        )
                        s1.e_2.u(
                            drawScope,
                            drawColor,
                            circleRadius,
                            (java.lang.Float.floatToRawIntBits(radius1).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(radius2).toLong() and 4294967295L),
                            s1.h_2(radius * 0.1f, 0.0f, 0, 0, null, 30),
                            104
                        )
                    }
                    4 -> {
                        path.g(radius1 - radius, 0.6f * radius + radius2)
                        path.f(radius1 - radius, radius2 - 0.5f * radius)
                        path.f(radius1 - 0.45f * radius, radius2)
                        path.f(radius1, radius2 - 0.8f * radius)
                        path.f(radius1 + 0.45f * radius, radius2)
                        path.f(radius1 + radius, radius2 - 0.5f * radius)
                        path.f(radius1 + radius, 0.6f * radius + radius2)
                        path.c()
                        s1.e_2.g(drawScope, path, q1.y_2.c(MapGenerator.getColor(0)), null, 60)
                        s1.e_2.g(drawScope, path, drawColor, s1.h_2(radius * 0.1f, 0.0f, 0, 0, null, 30), 52)
                    }
                    else -> throw f.b_2(0)
                }
                return Unit
            }
            20 -> {
                val state = this.target as t0.b1_2
                var value = arg as Int
                // Swaps 0 and `state.h()` for each other; any other value is passed through
                // unchanged.
                if (value == state.h()) {
                    value = 0
                } else if (value == 0) {
                    value = state.h()
                }
                state.i(value)
                return Unit
            }
            21 -> {
                val predicate = (this.target as g1.e_2).f
                return if (predicate != null) predicate.c(arg) else true
            }
            22 -> {
                val manager = this.target as s0.m_2
                (arg as r2.x_2).a(
                    s0.f0_2.c,
                    s0.e0_2(h0.c0_2.Cursor, manager.a(), s0.d0_2.Middle, true)
                )
                return Unit
            }
            23 -> {
                val scrollState = this.target as h0.j1_2
                var newOffset = arg as Float
                val offset = scrollState.a
                val sum = offset.h() + newOffset
                val maximum = scrollState.b
                // Limits the delta so that offset plus delta stays within zero and the maximum,
                // and returns the delta actually applied: an offset of 90, a maximum of 100 and a
                // delta of 25 gives 10.
                if (sum > maximum.h()) {
                    newOffset = maximum.h() - offset.h()
                } else if (sum < 0.0f) {
                    newOffset = -offset.h()
                }
                offset.i(offset.h() + newOffset)
                return newOffset
            }
            24 -> {
                val observer = this.target as h1.a0_2
                // Runs under the lock on `observer.g`; both the current scope and its key must be
                // non-null, or `!!` throws.
                synchronized(observer.g) {
                    val scope = observer.i!!
                    val scopeKey = scope.b!!
                    val token = scope.d
                    var valueSet = scope.c
                    // The value set is created lazily and registered under the scope key before
                    // the argument is recorded in it.
                    if (valueSet == null) {
                        valueSet = o.b0_2()
                        scope.c = valueSet
                        scope.f.m(scopeKey, valueSet)
                    }
                    scope.b(arg, token, scopeKey, valueSet)
                }
                return Unit
            }
            25 -> {
                val drawable = this.target as Drawable
                val scope = arg as s1.e_2
                val canvas = scope.J().d()
                // The bounds come from the packed size, with each float truncated to an int.
                drawable.setBounds(
                    0, 0, java.lang.Float.intBitsToFloat(
                        (scope.d() shr 32).toInt()
                    ).toInt(), java.lang.Float.intBitsToFloat(
                        (scope.d() and 4294967295L).toInt()
                    ).toInt()
                )
                drawable.draw(q1.c_2.a(canvas))
                return Unit
            }
            26 -> {
                val node = this.target as n0.c_2
                node.t.e(arg as j0.a_2, j2.k_2.h(node, AndroidCompositionLocals_androidKt.b))
                return Unit
            }
            27 -> {
                val event = this.target as j0.a_2
                (arg as (j0.a_2) -> Any?).invoke(event)
                return Unit
            }
            28 -> {
                val callback = this.target as ComposeLambda
                // Any argument that is not an `n0.a_2` is rejected. Otherwise the inner lambda
                // runs on its `r` value, and true is returned so that traversal continues.
                if (arg !is n0.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(arg.r)
                return true
            }
            else -> {
                return d0.c0_2(10, this.target as o0.c_2)
            }
        }
    }
}

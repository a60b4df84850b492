/*
 * Implements the g5.f_2 callback as one three-argument method d whose behaviour is chosen by id,
 * with the stored objects first and second cast to whatever that branch needs. Branch 0 puts a
 * typeface span over a text range and branch 1 picks a pager snap bound from a fling velocity. The
 * other branches drive composer calls that build the tutorial page, the campaign page, a themed
 * overlay, a dismissable backdrop, an animated offset modifier and an item registry. Each
 * composing branch passes its change mask to composer.T, builds content only when that returns
 * true and calls W otherwise. The campaign branch reads Campaigns and Settings.storyDone directly
 * while composing.
 */
package app.tutorial

import android.graphics.Typeface
import android.text.Spannable
import campaign.Actions
import campaign.Campaigns
import campaign.RouteEntry
import campaign.NodeDefinition
import game.ContentLambdas
import app.compose.Settings
import app.compose.Strings
import java.util.Locale
import p1.b_2
import app.ui3.Palette
import ui.Theme
import ui.Widgets

/**
 * Three-argument callbacks (text spans, pager snapping and composable content), selected by [id].
 */
class TutorialPageContent(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : g5.f_2 {

    /**
     * Shortcut for the campaign page: it fixes id to 3, so d takes the chapter-and-level branch,
     * with completedLevels as first and selectedLevel as second.
     */
    constructor(completedLevels: Set<*>, selectedLevel: String?) : this(3, completedLevels, selectedLevel) {
        Campaigns.twoRoads
    }

    /**
     * The casts of first, second, p1, p2 and p3 differ per branch, so a caller must pass the types
     * that the chosen id expects, or the cast throws ClassCastException. Branch 1 returns a Float,
     * branch 6 returns a j1.p_2 and every other branch returns unit.
     */
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        // emptyMarker is compared by reference (===) with the value read from composer.Q(). Only
        // on a match does a branch build a new object and pass it to m0, so later passes reuse the
        // same instance.
        val emptyMarker = t0.k_2.a
        val unit = r4.m_2.a
        when (id) {
            0 -> {
                // Resolves the typeface of a text range and applies it as a span
                val spannable = first as Spannable
                val holder = second as c0.h_2
                val style = p1 as u2.e0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = style.f
                // A missing weight, style or synthesis falls back to y2.t_2.h, 0 or 65535 before
                // the lookup, so b always gets non-null arguments.
                val fontWeight = style.c ?: y2.t_2.h
                val fontStyle = style.d?.a ?: 0
                val fontSynthesis = style.e?.a ?: 65535
                val intrinsics = holder.e as c3.c_2
                val result = (intrinsics.e as y2.k_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // Only a y2.c0_2 result carries the typeface in d. Any other result is wrapped in
                // a new a4.x_2 together with the current intrinsics.j, that wrapper is stored back
                // into intrinsics.j, and its c field is used, so the holder's j changes each time
                // this path runs.
                if (result !is y2.c0_2) {
                    val tracker = a4.x_2(result, intrinsics.j)
                    intrinsics.j = tracker
                    typeface = tracker.c as Typeface
                } else {
                    typeface = result.d as Typeface
                }
                // The one span object covers start up to end, and the flag value 33 goes to
                // setSpan unchanged.
                spannable.setSpan(x2.b_2(1, typeface), start, end, 33)
                return unit
            }
            1 -> {
                // Picks the snap bound from the fling velocity and the current page offset
                var direction = 0
                val pagerState: e0.i0_2 = first as e0.c_2
                val layoutDirection = second as g3.m_2
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                var upperBound = p3 as Float
                var isForward = m1.f_2.N(pagerState, velocity)
                // isForward from m1.f_2.N is inverted only when the orientation is not Vertical
                // and the layout direction is not Ltr, so a non-vertical pager in such a layout
                // reads the same velocity the other way round.
                if (pagerState.k().e != v.f1_2.Vertical && layoutDirection != g3.m_2.Ltr) {
                    isForward = !isForward
                }
                val pageCount = pagerState.k().b
                // The division by pageCount is guarded: with zero pages offsetFraction is 0, so
                // fraction is 0 and a slow fling falls through to the distance checks below.
                val offsetFraction: Float = if (pageCount == 0) {
                    0.0f
                } else {
                    m1.f_2.E(pagerState) / pageCount
                }
                // fraction keeps only the part after the decimal point, with the sign of
                // offsetFraction: 1.3 gives 0.3 and -1.3 gives -0.3.
                val fraction = offsetFraction - offsetFraction.toInt()
                val density = pagerState.n
                // direction is 0 when the speed is below the density-converted threshold, 1 for a
                // fast positive velocity and 2 for a fast negative one. The negated comparison
                // sends a NaN velocity down the fast path, where velocity > 0 is false, so NaN
                // gives 2.
                if (!(Math.abs(velocity) < density.E(w.j_2.a))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                // For a slow fling, lowerBound is chosen when |fraction| is above 0.5 and
                // isForward is false. Otherwise it is chosen when |offsetFraction| reaches
                // min(e0.m0_2.a in pixels, m() / 2) divided by m() and isForward is true. Failing
                // both, the bound nearer zero wins, so lowerBound -80 against upperBound 200
                // returns -80.
                if (direction == 0) {
                    if (if (Math.abs(fraction) > 0.5f) !isForward
                        else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.n.E(e0.m0_2.a), pagerState.m() / 2.0f) / pagerState.m())) isForward
                        else Math.abs(lowerBound) < Math.abs(upperBound)
                    ) {
                        upperBound = lowerBound
                    }
                } else if (direction != 1) {
                    // A fast positive fling keeps upperBound and a fast negative one returns
                    // lowerBound.
                    upperBound = if (direction == 2) lowerBound else 0.0f
                }
                return upperBound
            }
            2 -> {
                // Tutorial page: header, step list and the button leading to the campaign
                val fillWidth = z.c_2.c
                val completedSteps = first as Set<Any?>
                val currentStep = second as Int?
                val scope = p1 as z.s_2
                val composer = p2 as t0.f0_2
                val changed = p3 as Int
                // shouldCompose is false only when bit 4 of changed is set and bit 0 is clear:
                // changed 16 gives false, while 0, 1 or 17 give true. composer.T also receives bit
                // 0 on its own.
                val shouldCompose = (changed and 0x11) != 16
                val applier = composer.a_3
                if (composer.T(changed and 1, shouldCompose)) {
                    val modifier = t.m_2.n(z.c_2.d, t.m_2.m(composer), true)
                    val arrangement = z.i_2.b
                    val alignment = j1.b_2.p
                    val measurePolicy = z.t_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = j1.a_2.c(modifier, composer)
                    val constructor = j2.f_2.b
                    // Every node in this file follows the same pattern: f0, then k with the
                    // constructor or p0 depending on composer.S, then the five setter calls in
                    // this order, the children, and a closing p(true). Keep each f0 matched with
                    // its p(true).
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = j2.f_2.e
                    t0.q_2.C(setMeasurePolicy, measurePolicy, composer)
                    val setLocals = j2.f_2.d
                    t0.q_2.C(setLocals, locals, composer)
                    val setKeyHash = j2.f_2.f
                    t0.q_2.C(setKeyHash, keyHash, composer)
                    val setKeyHashIfChanged = j2.f_2.g
                    t0.q_2.y(composer, setKeyHashIfChanged)
                    val setModifier = j2.f_2.c
                    t0.q_2.C(setModifier, materialized, composer)
                    // The back action Actions(5) is created once and reused on every later pass.
                    var onBack = composer.Q()
                    if (onBack === emptyMarker) {
                        onBack = Actions(5)
                        composer.m0(onBack)
                    }
                    Widgets.Header(onBack as g5.a_2, Strings.get("tutorial"), null, composer, 6, 4)
                    // The same 28f gap goes above and below the step list.
                    val gap = 28f
                    Widgets.VerticalSpace(gap, composer, 6)
                    val stepsModifier = z.c_2.o(fillWidth, 20f, 0.0f, 2)
                    val stepsPolicy = z.t_2.a(z.i_2.g(12f), alignment, composer, 6)
                    val stepsKeyHash = composer.T.hashCode()
                    val stepsLocals = composer.l()
                    val stepsMaterialized = j1.a_2.c(stepsModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    t0.q_2.C(setMeasurePolicy, stepsPolicy, composer)
                    t0.q_2.C(setLocals, stepsLocals, composer)
                    t0.q_2.C(setKeyHash, stepsKeyHash, composer)
                    t0.q_2.y(composer, setKeyHashIfChanged)
                    t0.q_2.C(setModifier, stepsMaterialized, composer)
                    // Each c0 with a fixed key in this method is matched by a later p(false) in
                    // the same branch; here the pair wraps the step loop.
                    composer.c0(-289649155)
                    // Steps 1 to 5 are drawn, because until excludes 6. A step gets true as its
                    // second argument when completedSteps holds the boxed Int, and true as its
                    // third only when it equals a non-null currentStep, so a null or out-of-range
                    // currentStep gives none of them true.
                    for (step in 1 until 6) {
                        Widgets.TutorialStep(step, completedSteps.contains(step), currentStep != null && step == currentStep, composer, 0)
                    }
                    composer.p(false)
                    // This p(true) closes the step column, leaving the outer column open for the
                    // button that follows.
                    composer.p(true)
                    Widgets.VerticalSpace(gap, composer, 6)
                    // The arrow is appended after the looked-up text, so "campaign" maps to its
                    // string followed by a space and →.
                    val label = Strings.get("campaign") + " \u2192"
                    val buttonHeight = 40f
                    val buttonModifier = z.c_2.o(fillWidth, buttonHeight, 0.0f, 2)
                    val buttonColor = q1.y_2.d(4293451716L)
                    var onStart = composer.Q()
                    if (onStart === emptyMarker) {
                        // Like onBack, the start action Actions(6) is built only on the first
                        // pass.
                        onStart = Actions(6)
                        composer.m0(onStart)
                    }
                    Widgets.PrimaryButton(label, buttonModifier, 0.0f, 0L, false, buttonColor, onStart as g5.a_2, composer, 1769520, 28)
                    // The trailing space equals the 40f button height.
                    Widgets.VerticalSpace(buttonHeight, composer, 6)
                    composer.p(true)
                } else {
                    // W runs when composer.T returns false, and nothing is emitted in that pass.
                    composer.W()
                }
                return unit
            }
            3 -> {
                // Campaign page: chapters with their levels laid out four per row
                val fillWidth = z.c_2.c
                val campaignInfo = Campaigns.twoRoads
                val completedLevels = first as Set<Any?>
                val selectedLevel = second as String?
                val scope = p1 as z.s_2
                val composer = p2 as t0.f0_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val applier = composer.a_3
                if (composer.T(skipFlag, shouldCompose)) {
                    val modifier = t.m_2.n(z.c_2.d, t.m_2.m(composer), true)
                    val measurePolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = j1.a_2.c(modifier, composer)
                    val constructor = j2.f_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    t0.q_2.C(j2.f_2.e, measurePolicy, composer)
                    t0.q_2.C(j2.f_2.d, locals, composer)
                    t0.q_2.C(j2.f_2.f, keyHash, composer)
                    t0.q_2.y(composer, j2.f_2.g)
                    t0.q_2.C(j2.f_2.c, materialized, composer)
                    var onBack = composer.Q()
                    if (onBack === emptyMarker) {
                        // The back action for this page is Actions(7), again created once.
                        onBack = Actions(7)
                        composer.m0(onBack)
                    }
                    Widgets.Header(onBack as g5.a_2, Campaigns.twoRoads.getText(), null, composer, 6, 4)
                    val gap = 10f
                    Widgets.VerticalSpace(gap, composer, 6)
                    composer.c0(983319399)
                    // Each chapter of Campaigns.campaigns opens its own header node. That node
                    // holds the label lines and all the level rows, and it closes at the end of
                    // the loop body.
                    for (chapter in Campaigns.campaigns.value as List<RouteEntry>) {
                        val headerModifier = z.c_2.n(fillWidth, 22f, gap)
                        val centered = j1.b_2.q
                        val chapterPolicy = z.t_2.a(z.i_2.b, centered, composer, 48)
                        val chapterKeyHash = composer.T.hashCode()
                        val chapterLocals = composer.l()
                        val chapterMaterialized = j1.a_2.c(headerModifier, composer)
                        val chapterConstructor = j2.f_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(chapterConstructor)
                        } else {
                            composer.p0()
                        }
                        t0.q_2.C(j2.f_2.e, chapterPolicy, composer)
                        t0.q_2.C(j2.f_2.d, chapterLocals, composer)
                        t0.q_2.C(j2.f_2.f, chapterKeyHash, composer)
                        t0.q_2.y(composer, j2.f_2.g)
                        t0.q_2.C(j2.f_2.c, chapterMaterialized, composer)
                        // Locale.ROOT keeps the uppercase form independent of the device locale. A
                        // chapter with index 2 is labelled with that word followed by " 2".
                        val chapterWord = Strings.get("chapter").uppercase(Locale.ROOT)
                        Widgets.Label(chapterWord + " " + chapter.index, j5.a_2.D(14), q1.t_2.b(0.5f, Palette.foreground), null, 3, composer, 48, 8)
                        Widgets.Label(chapter.source.getText(), j5.a_2.D(28), 0L, null, 3, composer, 48, 12)
                        Widgets.VerticalSpace(gap, composer, 6)
                        composer.c0(2084020169)
                        // Levels are split into rows of four: 10 levels give rows of 4, 4 and 2,
                        // and an empty list gives no rows.
                        val rows = (chapter.links as List<NodeDefinition>).chunked(4)
                        for (row in rows) {
                            val rowGap = 12f
                            val rowPolicy = z.s0_2.a(z.i_2.g(rowGap), j1.b_2.m, composer, 6)
                            val rowKeyHash = composer.T.hashCode()
                            val rowLocals = composer.l()
                            val rowMaterialized = j1.a_2.c(fillWidth, composer)
                            val rowConstructor = j2.f_2.b
                            composer.f0()
                            if (composer.S) {
                                composer.k(rowConstructor)
                            } else {
                                composer.p0()
                            }
                            t0.q_2.C(j2.f_2.e, rowPolicy, composer)
                            t0.q_2.C(j2.f_2.d, rowLocals, composer)
                            t0.q_2.C(j2.f_2.f, rowKeyHash, composer)
                            t0.q_2.y(composer, j2.f_2.g)
                            t0.q_2.C(j2.f_2.c, rowMaterialized, composer)
                            composer.c0(850792238)
                            for (level in row) {
                                val levelId = level.name
                                // The completed tick uses the completedLevels passed in, while
                                // unlocking below reads Settings.storyDone.
                                val isCompleted = completedLevels.contains(levelId)
                                val currentCampaign = Campaigns.twoRoads
                                val allLevels = Campaigns.levels.value as List<*>
                                // A linear search over Campaigns.levels for the first entry with
                                // the same name. position ends as its zero-based index, or -1 when
                                // nothing matches. The search runs once per tile, so the work
                                // grows with the square of the level count.
                                val iterator = allLevels.iterator()
                                var position = 0
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        position = -1
                                        break
                                    }
                                    if ((iterator.next() as NodeDefinition).name == levelId) {
                                        break
                                    }
                                    position++
                                }
                                // A level is open when it is the first one, already completed, or follows a completed one
                                var unlocked = true
                                // With levels A, B and C and storyDone holding {A}: A is open at
                                // position 0, B is open because its predecessor A is done, and C
                                // stays locked because neither C nor B is in the set.
                                if (position != 0) {
                                    val completedState = Settings.storyDone
                                    if (!(completedState.getValue() as Set<Any?>).contains(levelId)
                                        && !(completedState.getValue() as Set<Any?>).contains((allLevels[position - 1] as NodeDefinition).name)
                                    ) {
                                        unlocked = false
                                    }
                                }
                                // levelId == selectedLevel uses Kotlin equality, so a null
                                // selectedLevel matches no non-null name.
                                Widgets.LevelTile(level, isCompleted, unlocked, levelId == selectedLevel, z.u0_2.a(1.0f), composer, 0)
                            }
                            composer.p(false)
                            composer.c0(850796225)
                            // Short rows are padded with filler calls that carry the same
                            // z.u0_2.a(1.0f) argument as the tiles. A 2-tile row gets 2 fillers,
                            // so every row makes four child calls.
                            val emptySlots = 4 - row.size
                            for (slot in 0 until emptySlots) {
                                z.c_2.a(z.u0_2.a(1.0f), composer)
                            }
                            composer.p(false)
                            composer.p(true)
                            // The 12f rowGap also separates consecutive rows vertically.
                            Widgets.VerticalSpace(rowGap, composer, 6)
                        }
                        composer.p(false)
                        composer.p(true)
                    }
                    // This p(false) closes the group around the chapter loop, and the footer is
                    // drawn once after all chapters with 20f above and 30f below.
                    composer.p(false)
                    Widgets.VerticalSpace(20f, composer, 6)
                    Widgets.CampaignFooter(composer, 0)
                    Widgets.VerticalSpace(30f, composer, 6)
                    composer.p(true)
                } else {
                    composer.W()
                }
                return unit
            }
            4 -> {
                // Overlay content wrapped in the app theme
                val overlayState = first as c.q0_2
                val visibleState = second as t0.b1_2
                val scope = p1 as z.s_2
                val composer = p2 as t0.f0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The overlay and visible states go into a ContentLambdas(9, ...) instance.
                    // That instance is passed through d1.m_2.d under a fixed key and rendered
                    // inside Theme.Apply with true as its first argument.
                    Theme.Apply(true, d1.m_2.d(-161540110, ContentLambdas(9, overlayState, visibleState), composer), composer, 54, 0)
                } else {
                    composer.W()
                }
                return unit
            }
            5 -> {
                // Dimmed full-screen backdrop that dismisses on click and hosts the content
                val onDismiss = first as g5.a_2
                val content = second as d1.g_2
                val scope = p1 as q.a0_2
                val composer = p2 as t0.f0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val fillMax = z.c_2.d
                    val backdrop = t.m_2.d(q1.y_2.d(2566914048L), fillMax)
                    var interactionSource = composer.Q()
                    if (interactionSource === emptyMarker) {
                        // The interaction source is created once and reused, so the clickable
                        // keeps the same source across passes.
                        interactionSource = x.g_2()
                        composer.m0(interactionSource)
                    }
                    // clickable builds on backdrop, which builds on fillMax, so onDismiss is
                    // attached to the same modifier chain that carries the backdrop colour.
                    val clickable = t.m_2.g(backdrop, interactionSource as x.g_2, false, onDismiss, 28)
                    val boxPolicy = z.o_2.d(j1.b_2.h, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = j1.a_2.c(clickable, composer)
                    val constructor = j2.f_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    t0.q_2.C(j2.f_2.e, boxPolicy, composer)
                    t0.q_2.C(j2.f_2.d, locals, composer)
                    t0.q_2.C(j2.f_2.f, keyHash, composer)
                    t0.q_2.y(composer, j2.f_2.g)
                    t0.q_2.C(j2.f_2.c, materialized, composer)
                    // The hosted content is called with z.s_2.a and 6 inside the box node, before
                    // p(true) closes it.
                    content.d(z.s_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.W()
                }
                return unit
            }
            6 -> {
                // Builds a modifier from an offset animated towards the provided target
                val targetProvider = first as g5.a_2
                val modifierFactory = second as g5.c_2
                val receiver = p1 as j1.p_2
                val composer = p2 as t0.f0_2
                p3 as Int
                // This c0 is matched by the p(false) just before the return, so an early exit
                // between them would leave the group open.
                composer.c0(759876635)
                var targetState = composer.Q()
                if (targetState === emptyMarker) {
                    // The target state is built from targetProvider only on the first pass. A
                    // different targetProvider passed later is ignored while the remembered value
                    // is kept.
                    targetState = t0.q_2.m(targetProvider)
                    composer.m0(targetState)
                }
                val target = targetState as t0.j2_2<*>
                var animatable = composer.Q()
                if (animatable === emptyMarker) {
                    // The animatable starts from the target's current b_2.a value, with the
                    // s0.i0_2 converter and threshold. It is created once and not reset when the
                    // target moves.
                    val initial = (target.getValue() as b_2).a
                    val initialOffset = b_2(initial)
                    val converter = s0.i0_2.b
                    val threshold = s0.i0_2.c
                    val visibilityThreshold = b_2(threshold)
                    animatable = r.c_2(initialOffset, converter, visibilityThreshold, 8)
                    composer.m0(animatable)
                }
                val offsetAnimatable = animatable as r.c_2
                val animatableChanged = composer.h(offsetAnimatable)
                var effect = composer.Q()
                // The effect is rebuilt when composer.h reports a different offsetAnimatable, or
                // on the first pass. It is launched through t0.q_2.e with unit as its key.
                if (animatableChanged || effect === emptyMarker) {
                    effect = f0.g_2(target, offsetAnimatable, null, 4)
                    composer.m0(effect)
                }
                t0.q_2.e(effect as g5.e_2, unit, composer)
                val animationState = offsetAnimatable.c
                val stateChanged = composer.f(animationState)
                var valueProvider = composer.Q()
                // The value provider is recreated only when composer.f reports a new
                // animationState, so modifierFactory keeps getting the same provider between those
                // changes.
                if (stateChanged || valueProvider === emptyMarker) {
                    valueProvider = s0.g0_2(animationState, 0)
                    composer.m0(valueProvider)
                }
                // Unlike the other composing branches, this one returns the built modifier rather
                // than unit.
                val result = modifierFactory.g(valueProvider as g5.a_2) as j1.p_2
                composer.p(false)
                return result
            }
            else -> {
                // Rebuilds the remembered item registry and renders it
                val builder = first as g5.c_2
                val contentState = second as u.c_2
                val scope = p1 as z.v_2
                val composer = p2 as t0.f0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    var registry = composer.Q()
                    if (registry === emptyMarker) {
                        registry = u.d_2()
                        composer.m0(registry)
                    }
                    val items = registry as u.d_2
                    // The same u.d_2 registry is kept across passes, but its a collection is
                    // cleared before builder.g refills it, so entries from an earlier pass don't
                    // pile up. The refilled registry is then rendered with contentState.
                    items.a.clear()
                    builder.g(items)
                    items.a(contentState, composer, 0)
                } else {
                    composer.W()
                }
                return unit
            }
        }
    }
}

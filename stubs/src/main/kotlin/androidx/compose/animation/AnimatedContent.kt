// Compose animation stand-in: AnimatedContent, AnimatedVisibility and the enter and exit
// transitions under their real names, over the Java side's transitions (q.*, animation.*) and its
// engine (animation.Animated).
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias EnterTransition = q.q0_2

typealias ExitTransition = q.r0_2

typealias ContentTransform = q.d0_2

typealias AnimatedVisibilityScope = q.a0_2

typealias AnimatedContentScope = q.m_2

/** The scope transitionSpec runs in: the state shown before and the one coming. */
interface AnimatedContentTransitionScope<S> : q.s_2 {
    val initialState: S
    val targetState: S
}

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = SpringSpec(1f, 400f, null), initialAlpha: Float = 0f): EnterTransition =
    animation.Transition(animation.TransitionData(animation.TransitionData.Fade(initialAlpha, animationSpec), null, null, null, null, 0))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = SpringSpec(1f, 400f, null), targetAlpha: Float = 0f): ExitTransition =
    animation.TransitionState(animation.TransitionData(animation.TransitionData.Fade(targetAlpha, animationSpec), null, null, null, null, 0))

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = q.d0_2(this, exit)

/** Shows the content of the target state; a new target's content comes in by transitionSpec as the old leaves. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    animation.Animated.content(
        targetState, (modifier as j1.p_2),
        { scope: Any? -> (scope as AnimatedContentTransitionScope<S>).transitionSpec() },
        contentAlignment,
        { state: Any? -> contentKey(state as S) },
        (content as Any) as (Any?, Any?, Any?, Any?) -> Any?,
        currentComposer as t0.f0_2,
    )
}

/** Shows the content while visible, bringing it in by enter and taking it out by exit. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    animation.Animated.visibility(
        visible, (modifier as j1.p_2), enter, exit,
        (content as Any) as (Any?, Any?, Any?) -> Any?,
        currentComposer as t0.f0_2,
    )
}

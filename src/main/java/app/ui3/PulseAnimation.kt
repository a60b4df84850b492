/*
 * Each function animates the Animatable to 1: two use springs that differ only in damping and
 * stiffness, and one uses a 700 ms tween with easing r.u_2.a.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

suspend fun Animatable<Float, AnimationVector1D>.scaleSpringSoft() {
    animateTo(1f, spring(dampingRatio = 0.62f, stiffness = 420f))
}

suspend fun Animatable<Float, AnimationVector1D>.scaleTween() {
    animateTo(1f, tween(700, easing = r.u_2.a))
}

suspend fun Animatable<Float, AnimationVector1D>.scaleSpringBouncy() {
    animateTo(1f, spring(dampingRatio = 0.6f, stiffness = 500f))
}

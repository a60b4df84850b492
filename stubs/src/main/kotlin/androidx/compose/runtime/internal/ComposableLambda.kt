// Compose runtime stand-in: the composable lambdas the Compose compiler plugin makes (d1.g_2).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A composable lambda; d1.g_2 is the one kind there is. */
interface ComposableLambda

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    d1.g_2(key, tracked, block)

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    d1.m_2.d(key, block, currentComposer as t0.f0_2)

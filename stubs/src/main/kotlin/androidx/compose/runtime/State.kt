// Compose runtime stand-in: the state factories and effects as Kotlin calls them.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Takes no mutation policy, unlike Compose's mutableStateOf, which defaults to structural
 * equality.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = t0.e1_2(value)

@Composable
@NonRestartableComposable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }

@Composable
@NonRestartableComposable
fun SideEffect(effect: () -> Unit) {
    currentComposer.recordSideEffect(effect)
}

@Composable
@NonRestartableComposable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    remember(key1) { LaunchedEffectImpl(block) }
}

@Composable
@NonRestartableComposable
fun rememberCoroutineScope(): CoroutineScope =
    remember { RememberedCoroutineScope() }.scope

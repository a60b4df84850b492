package app.ui3

import app.input.ActionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun <T, R> FlowCollector<R>.transformEach(value: T, action: suspend (T) -> R) {
    // Emits exactly one result per call, only after the action returns.
    emit(action(value))
}

/** Runs [action] once, then keeps an [ActionTask] running until the press is released. */
internal suspend fun runGuarded(action: () -> Unit, mutex: v.i1_2, scope: CoroutineScope) {
    // The first call runs at once, before the repeating task is launched.
    action()
    val job = scope.launch(block = ActionTask(action, null, 2))
    mutex.f()
    job.cancel()
}

/*
 * Each function clears its state to null after a fixed delay of 2.4 s, 5 s or 7 s, and returns at
 * once if the state is already null.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearStatus(text: MutableState<String?>) {
    if (text.value == null) return
    delay(2400)
    text.value = null
}

internal suspend fun clearCount(text: MutableState<Int?>) {
    if (text.value == null) return
    delay(5_000)
    text.value = null
}

internal suspend fun clearRule(text: MutableState<RuleItem?>) {
    if (text.value == null) return
    delay(7_000)
    text.value = null
}

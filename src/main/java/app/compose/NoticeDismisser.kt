package app.compose

import kotlinx.coroutines.delay

class NoticeDismisser(private val kind: Int) : suspend (Any?) -> Any {

    /**
     * Kind 0 waits 2.2 seconds, then clears a shown title; other kinds report whether the input is
     * positive.
     */
    override suspend fun invoke(input: Any?): Any = when (kind) {
        0 -> {
            // Clear the banner title after it has been shown for a moment
            if (StatusBanner.titleState.value != null) {
                delay(2200L)
                StatusBanner.titleState.value = null
            }
            Unit
        }
        else -> (input as Number).toInt() > 0
    }
}

// AndroidX activity-compose stand-in: BackHandler. While it is in the composition and enabled, the
// activity's system Back runs onBack in place of its own handling (OnBackPressedDispatcher h.b0_2).
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val current = rememberUpdatedState(onBack)
    // Each activity has its own dispatcher: the handler belongs to the activity composing it.
    val owner = androidx.compose.runtime.currentComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)
    val registration = remember { BackRegistration(owner) { current.value() } }
    registration.enabled = enabled
}

/** A handler on the back dispatcher from when it is remembered until it is forgotten. */
class BackRegistration(@JvmField val owner: Any?, private val onBack: () -> Unit) : t0.w1_2, () -> Boolean {
    var enabled = true

    override fun c() {
        h.b0_2.handlers.add(this)
    }

    override fun f() {
        h.b0_2.handlers.remove(this)
    }

    override fun d() {}

    override fun invoke(): Boolean {
        if (enabled) onBack()
        return enabled
    }
}

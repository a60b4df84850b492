// Compose UI stand-in: the composition locals the host provides, under their real names.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

@Suppress("UNCHECKED_CAST")
val LocalDensity: ProvidableCompositionLocal<Density> get() = k2.l1_2.h as ProvidableCompositionLocal<Density>

@Suppress("UNCHECKED_CAST")
val LocalHapticFeedback: ProvidableCompositionLocal<y1.a_2> get() = k2.l1_2.hapticFeedback as ProvidableCompositionLocal<y1.a_2>

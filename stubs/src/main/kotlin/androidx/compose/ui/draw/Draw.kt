// Compose UI stand-in: the draw modifiers under their real names.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.clip(shape: androidx.compose.ui.graphics.Shape): Modifier = n1.g_2.b(this as j1.p_2, shape)

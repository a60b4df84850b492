// Compose foundation stand-in: the shapes under their real names (g0.e_2's).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

/** A rectangle with corners rounded by a size. */
fun RoundedCornerShape(size: Dp): q1.l0_2 = g0.e_2.a(size)

val CircleShape: q1.l0_2 get() = g0.e_2.a

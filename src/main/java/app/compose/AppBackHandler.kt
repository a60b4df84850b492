package app.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** While in the composition, the system Back runs onBack in place of the screen's default. */
@Composable
fun AppBackHandler(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
}

@file:JvmMultifileClass
@file:JvmName("GameScreensKt")

package app.ui3

import androidx.compose.runtime.Composable

// The user levels' pieces of the screens file (GameScreensKt); the page itself is
// ParleyContentLambda kind 0, which EditorComponents.kt places.

/** The user levels' top bar has no actions of its own: "+ Editor" and Import sit below it. */
val userLevelsActions: @Composable () -> Unit = {}

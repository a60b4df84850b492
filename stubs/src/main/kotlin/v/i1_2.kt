// Compose foundation stand-in: PressGestureScope under its optimised name; f is tryAwaitRelease.
package v

interface i1_2 : androidx.compose.foundation.gestures.PressGestureScope {
    suspend fun f(): Boolean = tryAwaitRelease()
}

package app.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.map.MapView2

/**
 * The editor's board on the screen: the view that ComposeLambda kind 0 makes for a MapView2 (a
 * MapView3), which draws the board and hands it the touches.
 */
@Composable
fun BoardCanvas(board: MapView2, modifier: Modifier) {
    AndroidView(factory = { context -> ComposeLambda(0, board).invoke(context) as View }, modifier = modifier)
}

/*
 * Exposes the wrapped MapView's state through getters, and each var delegates to a bound property
 * reference, so its reads and writes act directly on the board.
 */
package app.map

import android.content.Context

class GestureHandler(context: Context, scene: MapView) : SceneView(context, scene) {

	val board get() = scene as MapView

	val game get() = board.state

	var paused by board::paused

	var speed by board::speed

	var locked by board::inputBlocked

	var halfMode by board::shiftPressed

	var graphics by board::detailLevel

	var haptics by board::hintsEnabled

	var pickLabels by board::pickLabels

	var onPick by board::onPick

	val selected get() = board.selected

}

package app.map

import android.content.Context

class GestureHandler(context: Context, scene: GameScene) : SceneView(context, scene) {

	val board get() = scene as GameScene

	val game get() = board.world

	/**
	 * Delegates to board's property, so every read and write goes to the scene itself and nothing
	 * is stored here.
	 */
	var paused by board::paused

	var speed by board::timeScale

	var locked by board::isGameInputLocked

	var halfMode by board::shiftPressed

	var graphics by board::renderQuality

	var haptics by board::particlesEnabled

	var pickLabels by board::pickLabels

	var onPick by board::onPick

	val selected get() = board.selected

}

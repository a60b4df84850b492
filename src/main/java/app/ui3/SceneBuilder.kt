/*
 * Generates a map and shows it as a read-only MapView that blocks input, fading it in from 0 to 1
 * over 1.5 s. A detailed map gets a random seed and rolled peoples, and a plain one uses seed 0.
 * The callback moves precached from 0 to 1 once.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.compose.Settings
import app.map.Balance
import app.map.BattleState
import app.map.FrameStyle
import app.map.MapGenerator
import app.map.MapView
import app.map.SpawnParams
import app.map.ZoneConfig
import kotlin.random.Random
import kotlinx.coroutines.delay

/** Builds a fresh map, crossfades it in as a readonly/blocked [MapView]. */
internal suspend fun buildScene(
    detailed: Boolean,
    fadeout: Animatable<Float, AnimationVector1D>,
    map: MutableState<MapView?>,
    precached: t0.b1_2,
) {
    // The 1.2 s wait happens only when no map has been shown yet; later rebuilds start at once.
    delay(if (map.value == null) 1_200L else 0L)
    val mapToEncode = if (detailed) {
        val seed = Random.nextLong()
        val zone = ZoneConfig(0, 0, false, false)
        val groups = Balance.rollPeoples(4, k5.d_2.d, ArrayList())
        MapGenerator.generate(
            SpawnParams(3, 4, true, 0.5f, seed, null, zone, null, 0f, null, null, groups, null, null, 156672)
        )
    } else {
        MapGenerator.generate(SpawnParams(3, 4, true, 0.5f, 0L, null, null, null, 0f, null, null, null, null, null, 262128))
    }
    // fadeout is set to 0 before the new map is assigned, so every fade starts from 0 and not from
    // the previous map's value.
    fadeout.snapTo(0f)
    map.value = MapView(
        BattleState(
            mapToEncode,
            FrameStyle(0.6f, false, true, false, 58),
            null,
            0
        ),
        // Once the map picture is drawn, the intro steps on from 0.
        { if (precached.intValue == 0) precached.intValue = 1 }
    ).apply {
        readOnly = true
        inputBlocked = true
        detailLevel = Settings.getGraphics()
    }
    fadeout.animateTo(1f, tween(1_500))
}

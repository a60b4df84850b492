@file:JvmMultifileClass
@file:JvmName("GameScreensKt")

package app.ui3

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.ComposeLambda
import app.compose.FormatUtils
import app.compose.Settings
import app.compose.Strings
import app.map.BattleState
import app.map.FrameStyle
import app.map.MapData
import app.map.MapGenerator
import app.map.MapView
import app.map.PeopleKey
import app.map.Race
import java.util.Locale

// The pieces of the battle screens: the people pick of a fantasy skirmish, the peoples of a battle
// and the velocity slider.

/** A people's name: its trait, then its race ("Mounted Elves"). */
fun personName(people: PeopleKey): String? {
    val race = people.race ?: return null
    val trait = people.trait ?: return Strings.get("race_" + race.name.lowercase(Locale.ROOT))
    return FormatUtils.format(
        Strings.get("people_name"),
        Strings.get("trait_" + trait.name.lowercase(Locale.ROOT)),
        Strings.get("race_" + race.name.lowercase(Locale.ROOT))
    )
}

/**
 * The choose-your-people step of a fantasy skirmish: one row per side with its people, and with
 * onMap the map, whose towns give their side on a tap too. The side picked plays as side 0.
 */
@Composable
fun PeopleSelection(map: MapData, onMap: Boolean, redraw: () -> Any?, onPick: (Int) -> Unit) {
    val sides = (map.nodes.maxOfOrNull { it.owner } ?: 0) + 1
    Box(modifier = Modifier.fillMaxSize().background(Color(Palette.defaultBackground.toULong()))) {
        if (onMap) {
            val pick = onPick
            // The card below covers the top of the screen (a row of 60 dp a side): the map fits under it.
            val density = LocalDensity.current
            val cardHeight = with(density) { (200 + 60 * sides).dp.toPx() } + WindowInsets.systemBars.getTop(density)
            val scene = remember(map) {
                MapView(BattleState(map, FrameStyle(0.5f, false, false, false, true, false), null, 0x20)).apply {
                    readOnly = true
                    topInset = cardHeight
                    pickLabels = (0 until sides).map { side -> map.getRaceTrait(side)?.let { personName(it) } ?: "" }
                    this.onPick = { side: Any? -> pick(side as Int) }
                }
            }
            AndroidView(factory = { context -> ComposeLambda(0, scene).invoke(context) as View }, modifier = Modifier.fillMaxSize())
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(12.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(Palette.cardColor.toULong()).copy(alpha = 0.94f))
                .padding(18.dp)
        ) {
            StyledText(Strings.get("choose_people"), 28.sp)
            Spacer(6)
            StyledText(Strings.get(if (onMap) "choose_hint" else "choose_hint_list"), 17.sp,
                Color(Palette.text.toULong()).copy(alpha = 0.7f))
            Spacer(12)
            for (side in 0 until sides) {
                val people = map.getRaceTrait(side) ?: continue
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(Palette.surface.toULong()))
                        .clickableModifier { onPick(side) }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.size(16.dp).clip(CircleShape).background(Color(MapGenerator.getColor(side))))
                    Spacer(modifier = Modifier.width(10.dp))
                    RaceIcon(personName(people) ?: "", people.race, 36f, Modifier)
                }
            }
            Spacer(10)
            ActionButton(Strings.get(if (onMap) "new_map" else "redraw"), Modifier.fillMaxWidth(), 52.dp, 22.sp, onClick = { redraw() })
        }
    }
}

/** The peoples of a fantasy battle, each in its side's colour. */
@Composable
fun PeoplesList(people: Array<PeopleKey?>) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        people.forEachIndexed { side, key ->
            if (key?.race != null) {
                RaceIconLarge(key.race, q1.y_2.c(MapGenerator.getColor(side)), 14f, Modifier)
            }
        }
    }
}

/** A race's icon with a text after it. */
@Composable
fun RaceIcon(text: String, race: Race, width: Float, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        ContentBox(Modifier.size(width.dp)) { IconDrawAction(race, primaryColor).invoke(this) }
        Spacer(modifier = Modifier.width(8.dp))
        StyledText(text, 19.sp)
    }
}

/** A race's icon on a disc of the colour background, radius dp wide. */
@Composable
fun RaceIconLarge(race: Race, background: Long, radius: Float, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size((radius * 2).dp).clip(CircleShape).background(Color(background.toULong())),
        contentAlignment = Alignment.Center
    ) {
        ContentBox(Modifier.size((radius * 1.4f).dp)) { IconDrawAction(race, Palette.ink).invoke(this) }
    }
}

/**
 * A slider of count steps showing value: a tap or a drag puts its thumb where the finger is
 * (PointerDragHandler kinds 0 and 1, with a haptic tick), and onChange gets the number of the step
 * under it. color is the colour of the chosen step.
 */
@Composable
fun ValueSlider(value: Int, count: Int, onChange: (Int) -> Unit, modifier: Modifier = Modifier, color: Long = primaryColor) {
    val haptics = LocalHapticFeedback.current
    val thumb = remember { floatArrayOf(0f) }
    val track = remember { mutableStateOf<Any?>(1f) }
    val dragged = remember { mutableStateOf<Any?>(null) }
    val measure = remember {
        object : g5.c_2 {
            override fun invoke(coordinates: Any?): Any {
                track.value = g3.l_2.width((coordinates as h2.u_2).getSize()).toFloat()
                return Unit
            }
        }
    }
    val tap = remember { PointerDragHandler(thumb, 0, haptics, track as t0.v0_2<Any?>, dragged as t0.v0_2<Any?>, 0) }
    val drag = remember { PointerDragHandler(thumb, 0, haptics, track as t0.v0_2<Any?>, dragged as t0.v0_2<Any?>, 1) }
    val step = (dragged.value as FloatArray?)?.let { minOf(count - 1, (it[0] * count).toInt()) } ?: value
    if (step != value) {
        SideEffect { onChange(step) }
    }
    Row(
        modifier = (d2.o0_2.a(d2.o0_2.a(h2.y_2.j(modifier as j1.p_2, measure), Unit, tap), Unit, drag) as Modifier).height(40.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(secondaryColor.toULong()).copy(alpha = 0.9f)).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        for (index in 0 until count) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(if (index == step) 18.dp else 10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(if (index <= step) Color(color.toULong()) else Color(color.toULong()).copy(alpha = 0.25f))
            )
        }
    }
}

/**
 * A people's card: its icon on a disc of color (its side's colour), iconSize dp wide, then its name
 * over label. A card that is not enabled is dimmed.
 */
@Composable
fun PersonCard(people: PeopleKey, color: Long, iconSize: Int, modifier: Modifier = Modifier, enabled: Boolean, label: String) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color(Palette.surface.toULong()).copy(alpha = if (enabled) 1f else 0.4f))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RaceIconLarge(people.race, color, iconSize / 2f)
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            StyledText(personName(people) ?: "", 19.sp)
            StyledText(label, 15.sp, Color(Palette.text.toULong()).copy(alpha = 0.7f))
        }
    }
}

/**
 * A slider thumb dragged to x: thumb index of values takes x as a fraction (0 to 1) of the track's
 * width in pixels, which widthState holds; valuesState gets a copy so that the slider draws it, and
 * the haptics tick when the thumb moves.
 */
fun applyThumbValue(values: FloatArray, index: Int, haptics: y1.a_2, widthState: t0.v0_2<Any?>, valuesState: t0.v0_2<Any?>, x: Float) {
    val value = (x / (widthState.value as Number).toFloat()).coerceIn(0f, 1f)
    if (value != values[index]) {
        values[index] = value
        valuesState.value = values.copyOf()
        if (Settings.getHaptics()) haptics.a(android.view.HapticFeedbackConstants.CLOCK_TICK)
    }
}

package app.ui3

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.AppBackHandler
import app.compose.ComposeLambda
import app.compose.ContentLambda
import app.compose.EmptyState
import app.compose.FormatUtils
import app.compose.IntState
import app.compose.LevelState
import app.compose.ItemConfig
import app.compose.MenuContentLambda
import app.compose.Settings
import app.compose.Strings
import app.map.ActionType
import app.compose.ScreensKt
import app.map.Balance
import app.map.BattleState
import app.map.Fortification
import app.map.FrameStyle
import app.map.GameState
import app.map.MapData
import app.map.MapView
import app.map.Policy
import app.map.Terrain
import app.map.UnitSlot
import app.ui.StateSetter
import campaign.LevelEntry
import campaign.NodeDefinition
import campaign.PendingAction
import kotlin.jvm.internal.Ref

// The battle screen and its HUD: the map (MapView in its view), the buttons over it, the pause menu
// and the result panel. The bodies of the panels are the content lambdas of the Java files
// (PauseMenuContent through OverlayContent, GameOverlayLambda, OverlayLayer, ItemListContent,
// ButtonContent, SettingsOverlayLambda); ParleyPresenter keeps the HUD's states up to date from the
// battle.

/** The colour of the HUD's drawn icons. */
@JvmField
val primaryColor: Long = Palette.ink

/** The colour of a HUD toggle that is on. */
@JvmField
val accentColor: Long = Palette.accentColor

/** The fill of the HUD's buttons. */
@JvmField
val secondaryColor: Long = Palette.surface

/** The speeds of the velocity slider, slowest first; the second is normal speed. */
private val speeds = listOf(0.5f, 1f, 1.5f, 2f, 3f)

/**
 * The battle route. A fantasy skirmish with "choose your people" on first shows PeopleSelection;
 * the side picked there plays as side 0. Then the battle.
 */
@Composable
fun ResourceTile(config: ItemConfig) {
    val current = remember { mutableStateOf<Any?>(config) }
    val picked = remember { mutableStateOf<Pair<MapData, Int>?>(null) }
    val shown = current.value as ItemConfig
    val pick = Settings.fantasyPick.intValue
    val chosen = picked.value
    if (chosen == null && pick != 0 && shown.kind == EmptyState.EMPTY && shown.image.fantasy) {
        // StateSetter kind 10 draws a new skirmish into the state.
        val redraw = remember { StateSetter(current, 10) }
        PeopleSelection(shown.image, pick == 2, redraw) { side ->
            val map = Balance.withPlayerSwapped(shown.image, side)
            picked.value = Pair(map, ScreensKt.startRank(map))
        }
    } else {
        key(shown) {
            GameScreen(shown, chosen?.first ?: shown.image, chosen?.second ?: shown.rank)
        }
    }
}

/** A new battle of map in style, under a level's rules when it has one. */
internal fun newScene(map: MapData, style: FrameStyle, level: campaign.Level?): MapView {
    val scene = MapView(BattleState(map, style, level, 0))
    scene.fogEnabled = style.rounded
    return scene
}

/**
 * A battle of map as config plays it, rank being side 0's start among the sides (shown in the
 * pause menu).
 */
@Composable
fun GameScreen(config: ItemConfig, map: MapData, rank: Int) {
    val density = LocalDensity.current
    val recentEvents = remember { h1.u_2<Any?>() }
    val phase = remember { mutableStateOf<Any?>(GameState.RUNNING) }
    val focusedIndex = remember { t0.b1_2(-1) }
    val continued = remember { mutableStateOf<Any?>(false) }
    val game = remember { mutableStateOf<Any?>(newScene(map, config.source, config.extra)) }
    val optionIndex = remember { t0.b1_2(0) }
    val options = remember { mutableStateOf<Any?>(emptyList<Fortification>()) }
    val pendingSummary = remember { mutableStateOf<Any?>(null) }
    val confirmed = remember { mutableStateOf<Any?>(false) }
    val message = remember { mutableStateOf<Any?>(null) }
    val summary = remember { mutableStateOf<Any?>(null) }
    val finished = remember { mutableStateOf<Any?>(false) }
    val ruleText = remember { mutableStateOf<Any?>(null) }
    val eventCount = remember { t0.b1_2(0) }
    val upgradeCount = remember { t0.b1_2(0) }
    val restarts = remember { t0.b1_2(0) }
    val lastSnapshot = remember { mutableStateOf<Any?>(emptyList<UnitSlot>()) }
    val dialogVisible = remember { mutableStateOf<Any?>(false) }
    val paused = remember { mutableStateOf<Any?>(false) }
    val help = remember { mutableStateOf<Any?>(false) }
    val fast = remember { mutableStateOf<Any?>(false) }
    val speed = remember { t0.b1_2(1) }
    val half = remember { mutableStateOf<Any?>(false) }
    val locked = remember { mutableStateOf<Any?>(false) }
    // A skirmish starts by naming the rules that came up by chance; a classic level, a lesson or a realm
    // that brings something new starts with its idea card (the subtitle holds the rules, the footer the idea's key).
    val upgradeMessage = remember { mutableStateOf<Any?>(if (config.kind == EmptyState.EMPTY) config.subtitle else null) }
    val idea = remember { mutableStateOf<Any?>(if (config.kind is LevelState || config.kind is IntState || config.kind is app.compose.CountState) config.footer else null) }
    // A story level opens on its dialogue (0); a chapter's first level opens on the chapter's intro (2) before it.
    val storyStage = remember { t0.b1_2(if (config.action == null) 1 else if (campaign.Campaigns.campaignOf(config.action.name).links.first() === config.action) 2 else 0) }
    val storyLine = remember { t0.b1_2(0) }
    val ticks = remember { runtime.BooleanState(0) }
    val stateRef = remember { Ref.ObjectRef<Any?>() }

    val scene = game.value as MapView
    stateRef.element = scene
    scene.listener = remember(scene) {
        ParleyPresenter(
            scene.state, dialogVisible as MutableState<Boolean>, focusedIndex, options as MutableState<List<*>>,
            optionIndex, pendingSummary as MutableState<Pair<String, Int>>, confirmed as MutableState<Boolean>,
            config, phase as MutableState<GameState>, recentEvents, eventCount, map, message as MutableState<RuleItem>,
            stateRef, summary as MutableState<Pair<String, Int>>, finished as MutableState<Boolean>,
            ruleText as MutableState<String>, lastSnapshot as MutableState<List<UnitSlot>>
        )
    }
    val state = phase.value as GameState
    // The battle waits while a panel is open: the pause menu, the help, an idea card, a story scene or
    // the result, until the player continues; and while the app is paused or has lost its window focus.
    val holding = paused.value == true || help.value == true || idea.value != null || storyStage.intValue != 1 ||
        state != GameState.RUNNING && continued.value != true || !app.compose.FeatureFlags.isEnabled()
    val topInset = with(density) { 88.dp.toPx() }
    val bottomInset = with(density) { 112.dp.toPx() }
    // Read here, not in the effect, so that a tap on fast-forward recomposes the screen and the effect runs again.
    val gameSpeed = if (Settings.getVelocitySlider()) speeds[speed.intValue] else if (fast.value == true) 2f else 1f
    SideEffect {
        LayoutUpdater(
            scene, holding, gameSpeed,
            locked.value == true, half.value == true, Settings.getGraphics(), Settings.getHaptics(), topInset, bottomInset
        ).invoke()
    }
    LaunchedEffect(upgradeCount.intValue) { clearStatus(upgradeMessage as MutableState<String?>) }
    LaunchedEffect(message.value) { clearRule(message as MutableState<RuleItem?>) }
    // The level's title stands for its first three seconds of play; classic levels 1 and 2 keep their hint for ten.
    val titleShown = remember { mutableStateOf<Any?>(true) }
    val hintShown = remember { mutableStateOf<Any?>(config.kind is LevelState && (config.kind as LevelState).level <= 2) }
    LaunchedEffect(holding) {
        if (!holding) {
            kotlinx.coroutines.delay(3_000)
            titleShown.value = false
            kotlinx.coroutines.delay(7_000)
            hintShown.value = false
        }
    }
    LaunchedEffect(recentEvents.lastOrNull()) {
        kotlinx.coroutines.delay(7_000)
        recentEvents.clear()
    }
    AppBackHandler(onBack = { ActionTask(help, paused, phase, continued, 0).invoke() })
    // A story level's sides wear their peoples' colours while its battle stands (set before the HUD reads them, and
    // again once a battle that it replaces has gone); ActionHandler 20 resets them when it goes.
    app.map.MapGenerator.customPalette = config.extra?.sortOrder
    t0.q_2.c(config, { scope: Any? -> app.map.MapGenerator.customPalette = config.extra?.sortOrder; ActionHandler(20).g(scope) }, currentComposer as t0.f0_2)

    Box(modifier = Modifier.fillMaxSize()) {
        key(scene) {
            AndroidView(factory = { context -> ComposeLambda(0, scene).invoke(context) as View }, modifier = Modifier.fillMaxSize())
        }
        Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                HudButton(onClick = { paused.value = true }) {
                    ButtonContent(paused, 2).e(currentComposer, 0)
                }
                if (Settings.getVelocitySlider()) {
                    ValueSlider(speed.intValue, speeds.size, { value -> speed.intValue = value }, Modifier.width(150.dp), primaryColor)
                } else {
                    HudButton(onClick = { fast.value = fast.value != true }) {
                        ContentBox(Modifier.size(34.dp)) { app.ui3.StateSetter(fast, 4).invoke(this) }
                    }
                }
                if (Settings.sendHalf.value == true) {
                    ButtonContent(half, 0).e(currentComposer, 0)
                }
                if (Settings.lockButton.value == true) {
                    Column(
                        modifier = Modifier.clip(RoundedCornerShape(14.dp)).clickableModifier { locked.value = locked.value != true }
                            .padding(horizontal = 6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ButtonContent(locked, 1).e(currentComposer, 0)
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                for (slot in lastSnapshot.value as List<UnitSlot>) {
                    IconLabel(slot.kind, slot.radius, { dialogVisible.value = dialogVisible.value != true })
                }
            }
            val objective = summary.value as Pair<String, Int>?
            if (objective != null) {
                StyledText(objective.first, 18.sp, Color(primaryColor.toULong()), Modifier.padding(start = 16.dp, top = 6.dp))
            }
            val rules = ruleText.value as String?
            if (rules != null) {
                StyledText(rules, 15.sp, Color(primaryColor.toULong()).copy(alpha = 0.75f), Modifier.padding(start = 16.dp, top = 2.dp))
            }
            if (finished.value == true) {
                Box(modifier = Modifier.padding(start = 12.dp, top = 6.dp)) {
                    MenuContentLambda(2).d(this, currentComposer, 0)
                }
            }
            if (scene.state.definition.fantasy) {
                ContentLambda(9, scene, ticks).invoke(currentComposer, 0)
            }
            Box(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), contentAlignment = Alignment.Center) {
                BoxedContent(titleShown.value == true, q.l0_2.a(null, 3), q.l0_2.b(null, 3), d1.m_2.d(-3, AnimatedHint(config, 0), currentComposer as t0.f0_2))
            }
            val said = message.value as RuleItem?
            if (said != null) {
                ObjectiveRow(said, scene.state)
            }
            // The level's story lines as its rules say them, the two latest.
            for (line in recentEvents) {
                ObjectiveRow((line as Pair<*, *>).first as RuleItem, scene.state)
            }
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp), contentAlignment = Alignment.Center) {
                BoxedContent(hintShown.value == true, q.l0_2.a(null, 3), q.l0_2.b(null, 3), d1.m_2.d(-4, AnimatedHint(config, 1), currentComposer as t0.f0_2))
            }
            val selected = focusedIndex.intValue
            // The last note, which stays shown while it fades out after clearStatus has cleared it.
            val note = remember { mutableStateOf<Any?>(null) }
            if (upgradeMessage.value != null) note.value = upgradeMessage.value
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                BoxedContent(
                    upgradeMessage.value != null, q.l0_2.a(null, 3), q.l0_2.b(null, 3),
                    d1.m_2.d(-1, SettingsOverlayLambda(note, 2), currentComposer as t0.f0_2)
                )
            }
            // The land of the selected town, in fantasy.
            val terrain = remember { mutableStateOf<Any?>(Terrain.NONE) }
            if (selected >= 0) terrain.value = scene.state.nodes[selected].terrain
            BoxedContent(
                selected >= 0 && scene.state.definition.fantasy, q.l0_2.a(null, 3), q.l0_2.b(null, 3),
                d1.m_2.d(-2, SettingsOverlayLambda(terrain, 1), currentComposer as t0.f0_2)
            )
            if (selected >= 0 && scene.state.recruitsOpen && (options.value as List<*>).isNotEmpty()) {
                Box(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp), contentAlignment = Alignment.Center) {
                    ItemListContent(options, scene, state == GameState.RUNNING, optionIndex, focusedIndex, upgradeMessage, upgradeCount)
                        .invoke(currentComposer, 0)
                }
            }
        }
        // A story level opens with its talk (stage 0, or 2 for a chapter's briefing); Start sets stage 1.
        // The pause menu (Back pauses) stands over the talk and the idea card, which come back after it.
        if (storyStage.intValue != 1 && paused.value != true) {
            Overlay { DialogOverlay(config.action, storyStage, storyLine).d(this, currentComposer, 0) }
        } else if (idea.value != null && paused.value != true) {
            Overlay { SettingsOverlayLambda(idea, 0).d(this, currentComposer, 0) }
        } else if (state != GameState.RUNNING && continued.value != true) {
            Overlay {
                OverlayLayer(
                    config, scene, map, config.action, phase, recentEvents, focusedIndex, continued, game, optionIndex,
                    options, pendingSummary, confirmed, message, summary, finished, ruleText, eventCount, upgradeCount,
                    restarts
                ).invoke(this, currentComposer, 0)
            }
        } else if (paused.value == true) {
            Overlay {
                OverlayContent(
                    map, rank, config, config.action, paused, dialogVisible, recentEvents, phase, focusedIndex, continued,
                    game, optionIndex, options, pendingSummary, confirmed, message, summary, finished, ruleText,
                    eventCount, upgradeCount, restarts, help
                ).d(this, currentComposer, 0)
            }
        }
        if (help.value == true) {
            val close = remember { StateSetter(help, 4) }
            Dialog(onDismiss = { close.invoke() }) {
                DialogContent(close, 1).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * A restart: the battle begins again on map (a story's level from its start), and the HUD's states
 * go back to where a new battle has them.
 */
fun resetState(
    recentEvents: h1.u_2<*>, map: MapData, story: NodeDefinition?, phase: t0.v0_2<Any?>, focusedIndex: t0.b1_2,
    continued: t0.v0_2<Any?>, game: t0.v0_2<Any?>, optionIndex: t0.b1_2, options: t0.v0_2<Any?>,
    pendingSummary: t0.v0_2<Any?>, confirmed: t0.v0_2<Any?>, message: t0.v0_2<Any?>, summary: t0.v0_2<Any?>,
    finished: t0.v0_2<Any?>, ruleText: t0.v0_2<Any?>, eventCount: t0.b1_2, upgradeCount: t0.b1_2, restarts: t0.b1_2
) {
    val old = game.value as MapView
    // A story level's handler builds its map, armies and rules afresh; other battles begin again on map.
    val entry = if (story != null) story.handler.a() as LevelEntry else null
    game.value = newScene(entry?.trigger ?: map, old.state.settings, entry?.outcome ?: old.state.progress)
    recentEvents.clear()
    phase.value = GameState.RUNNING
    focusedIndex.intValue = -1
    continued.value = false
    optionIndex.intValue = 0
    options.value = emptyList<Fortification>()
    pendingSummary.value = null
    confirmed.value = false
    message.value = null
    summary.value = null
    finished.value = false
    ruleText.value = null
    eventCount.intValue = 0
    upgradeCount.intValue = 0
    restarts.intValue = restarts.intValue + 1
}

/** The map darkened, with the content in its middle. */
@Composable
private fun Overlay(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x66000000)).clickable {},
        contentAlignment = Alignment.Center,
        content = content
    )
}

/** A round button of the HUD. */
@Composable
private fun HudButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(Color(secondaryColor.toULong()).copy(alpha = 0.9f))
            .clickableModifier(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/** The pause menu's card; with dim the map behind it darkens further. */
@Composable
fun ProgressBadge(dim: Boolean = false, content: @Composable () -> Unit) {
    Box(
        modifier = if (dim) Modifier.fillMaxSize().background(Color(0x33000000)) else Modifier,
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .padding(24.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(Color(Palette.cardColor.toULong()))
                .padding(28.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                content()
            }
        }
    }
}

/** A card over the map: the story's scenes (wide) and the idea cards. */
@Composable
fun Panel(wide: Boolean = false, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .padding(if (wide) 12.dp else 28.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color(Palette.cardColor.toULong()))
            .padding(22.dp)
    ) {
        Column {
            content()
        }
    }
}

/** The result panel: GameOverlayLambda's victory or defeat, with its counts and buttons. */
@Composable
fun StatusPanel(config: ItemConfig, state: GameState, battle: BattleState, onRestart: g5.a_2, onContinue: g5.a_2) {
    ProgressBadge {
        GameOverlayLambda(state, battle, config, onContinue, onRestart).e(currentComposer, 0)
    }
}

/** A count of the result panel: the label, then its value. */
@Composable
fun TwoLineLabel(label: String, value: String) {
    Row(modifier = Modifier.width(260.dp).padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        StyledText(label, 20.sp, Color(Palette.text.toULong()).copy(alpha = 0.6f), Modifier.weight(1f))
        StyledText(value, 22.sp)
    }
}

/** The half button: a disc half filled while sends take half. */
@Composable
fun HalfCapacityMeter(checked: Boolean, onToggle: g5.a_2) {
    HudButton(onClick = {
        onToggle.invoke()
        showNotice(Strings.get(if (checked) "half_off" else "half_on"))
    }) {
        ContentBox(Modifier.size(30.dp)) {
            val color = Color((if (checked) accentColor else primaryColor).toULong())
            drawCircle(color, size.width / 2, style = androidx.compose.ui.graphics.drawscope.Stroke(size.width * 0.1f))
            drawArc(color, 90f, 180f, true)
        }
    }
}

/** An upgrade of the selected town: its picture over its cost; a locked one is dimmed. */
@Composable
fun UpgradeButton(type: Fortification, cost: Int, unlocked: Boolean, enabled: Boolean, size: Float, onClick: () -> Any?) {
    Column(
        modifier = Modifier
            .padding(horizontal = 6.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(Color(Palette.cardColor.toULong()).copy(alpha = if (unlocked) 0.95f else 0.6f))
            .clickableModifier(enabled = enabled) { onClick.invoke() }
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fortress's teeth reach 6 units past its 72-unit design: they stay clear of the cost.
        ContentBox(Modifier.padding(bottom = 6.dp).size(size.dp)) { IconDrawer(0, type).invoke(this) }
        StyledText(cost.toString(), 16.sp, Color(Palette.text.toULong()).copy(alpha = if (unlocked) 1f else 0.5f))
    }
}

/** An ability of side 0 (its kind's icon) with the part of its wait that is over. */
@Composable
fun IconLabel(mission: app.map.Mission, progress: Float, onTap: () -> Any?) {
    Box(
        modifier = Modifier.size(48.dp).clip(CircleShape).background(Color(secondaryColor.toULong()))
            .clickableModifier { onTap.invoke() },
        contentAlignment = Alignment.Center
    ) {
        ContentBox(Modifier.size(40.dp)) {
            drawArc(Color(accentColor.toULong()), -90f, 360f * progress, false,
                style = androidx.compose.ui.graphics.drawscope.Stroke(size.width * 0.08f))
            ComposeLambda(19, mission).invoke(this)
        }
    }
}

/**
 * A rival's words, or a story line: the side's colour, who speaks if named, then the line; a line
 * whose speaker is of the player's people is marked, as the story's talk marks it.
 */
@Composable
fun ObjectiveRow(said: RuleItem, battle: BattleState) {
    val marked = said.race != null && said.race === battle.regionAt(0)?.race
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp).clip(RoundedCornerShape(16.dp))
            .background(Color(Palette.cardColor.toULong()).copy(alpha = 0.92f))
            .then(if (marked) Modifier.border(2.dp, Color(accentColor.toULong()), RoundedCornerShape(16.dp)) else Modifier)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(14.dp).clip(CircleShape).background(Color(app.map.MapGenerator.getColor(said.imageRes))))
        Spacer(modifier = Modifier.width(10.dp))
        StyledText(if (said.subtitle != null) said.subtitle + ": " + said.title else said.title, 18.sp)
    }
}

/** content fades in while visible and out after. */
@Composable
fun BoxedContent(visible: Boolean, enter: q.q0_2, exit: q.r0_2, content: d1.g_2) {
    animation.Surface.Container(visible, Modifier, enter, exit, null, content, currentComposer as t0.f0_2, 0, 2)
}

/** A story line: who says it, then what; the line being read is lit. */
@Composable
fun DialogLineRow(line: PendingAction, sameSide: Boolean, current: Boolean, alpha: Float = 0f) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
            .background(Color(Palette.surface.toULong()).copy(alpha = if (current) 1f else 0.5f - alpha * 0.5f))
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledText(((line.actor.name as? campaign.LocalizedText)?.getText() ?: line.actor.name.toString()) + ":", 17.sp, Color(Palette.text.toULong()).copy(alpha = if (sameSide) 1f else 0.7f))
        Spacer(modifier = Modifier.width(8.dp))
        StyledText(line.listener.getText(), 18.sp, modifier = Modifier.weight(1f))
    }
}

/** A story reward or line of the result panel: its speaker's words, marked when of the player's people. */
@Composable
fun ActionButton(line: PendingAction, marked: Boolean, shown: Boolean = true, height: Float = 56f) {
    if (shown) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp).clip(RoundedCornerShape((height / 2).dp))
                .background(Color(Palette.buttonBackground.toULong()))
                .then(if (marked) Modifier.border(2.dp, Color(accentColor.toULong()), RoundedCornerShape((height / 2).dp)) else Modifier)
                .padding(horizontal = 18.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            StyledText(line.listener.getText(), 19.sp)
        }
    }
}

/** The head of a story scene: the people it is about. */
@Composable
fun RegionHeader(people: app.map.PeopleKey) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RaceIcon(personName(people) ?: "", people.race, 40f, Modifier)
    }
}

/** A box that runs action on a tap. */
@Composable
fun BoundedBox(modifier: Modifier, action: g5.a_2, content: @Composable () -> Unit) {
    Box(modifier = modifier.clickableModifier { action.invoke() }, contentAlignment = Alignment.Center) {
        content()
    }
}

/** A dialog over the screen while shown; a tap beside it runs onDismiss. */
@Composable
fun OptionalDialog(shown: Boolean, onDismiss: g5.a_2, content: @Composable () -> Unit = {}) {
    if (shown) {
        Dialog(onDismiss = { onDismiss.invoke() }, content = content)
    }
}

/** The line of the map's objective and its clock, with the node to hold (or -1). */
fun buildObjectiveLabel(rules: Policy, remaining: Float?, focus: Int): Pair<String, Int>? {
    val clock = if (remaining != null) FormatUtils.format(" %d:%02d", remaining.toInt() / 60, remaining.toInt() % 60) else ""
    return when (rules.kind) {
        ActionType.HOLD -> Pair(Strings.get("obj_hold") + clock, focus)
        ActionType.SURVIVE -> Pair(Strings.get("obj_survive") + clock, -1)
        ActionType.CAPITALS -> Pair(Strings.get("obj_capitals"), -1)
        else -> null
    }
}

/** Whether a flag state is set. */
fun isTrue(state: t0.v0_2<*>): Boolean = state.value == true

/** The point at fx, fy of a w by h area, packed as an Offset. */
fun packFloats(width: Float, height: Float, fx: Float, fy: Float): Long =
    (java.lang.Float.floatToRawIntBits(width * fx).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(height * fy).toLong() and 0xFFFFFFFFL)

/** The banner line, shown for a moment. */
internal fun showNotice(text: String) {
    (app.compose.StatusBanner.titleState as MutableState<Any?>).value = text
    app.compose.StatusBanner.indexState.intValue = app.compose.StatusBanner.indexState.intValue + 1
}

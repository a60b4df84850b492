/*
 * Builds the Compose screens of the level editor and its list of user levels. EditorScreen keeps
 * the edit mode and the rename flag. It passes insets, haptics and mode to a MapView2 board, and
 * switches its bottom panel between HintSection and ItemEditor according to EditorState.selection.
 * Every edit changes the map or a tile in place and then increments state.revision, which those
 * composables read so that they recompose. OptionsPanel hosts the level list and opens a create
 * dialog or a delete dialog from two states that the list shares with it.
 */
package app.ui3

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppBackHandler
import app.compose.AppContextHolder
import app.compose.BoardCanvas
import app.compose.ContentLambda
import app.compose.EditorState
import app.compose.IdentifiedItem
import app.compose.Settings
import app.compose.Strings
import app.map.MapView2
import app.map.NodeType
import app.map.ActionType
import app.map.MapGenerator
import app.map.Fortification
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * A pill-shaped choice chip: the 22 dp corner radius is half of the 44 dp height, so both ends are
 * fully round. Being selected swaps both the background colour and the text colour.
 */
@Composable
internal fun ChoiceItem(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(44.dp)
            .clickableModifier(onClick = onClick)
            .clip(RoundedCornerShape(22.dp))
            .background(Color(if (selected) 0xFFDDDDDD else 0xFF333333))
            .padding(horizontal = 18.dp),
        contentAlignment = Alignment.Center
    ) {
        StyledText(
            text = text,
            fontSize = 20.sp,
            color = if (selected) Color(0xFF111111) else textColor
        )
    }
}

/**
 * The same pill shape at 48 dp with a 24 dp radius, plus a 1 dp outline, used for the Test and
 * Save actions in the top bar.
 */
@Composable
internal fun ActionButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(48.dp)
            .clickableModifier(onClick = onClick)
            .clip(RoundedCornerShape(24.dp))
            .background(highlightColor)
            .border(1.dp, Color(0xFF555555), RoundedCornerShape(24.dp))
            .padding(horizontal = 18.dp),
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = text, fontSize = 22.sp, color = textColor)
    }
}

/**
 * Handles touches through pointerInput instead of clickableModifier. onClick is launched in a
 * coroutine as soon as the finger goes down, and that job is cancelled once tryAwaitRelease
 * returns, which happens when the pointer lifts or the gesture is cancelled.
 */
@Composable
internal fun IconButton(text: String, onClick: () -> Unit) {
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .size(52.dp)
            .clip(CircleShape)
            .background(Color(0xFF3A3A3A))
            .pointerInput(Unit) {
                detectTapGestures(onPress = {
                    val job = scope.launch { onClick() }
                    tryAwaitRelease()
                    job.cancel()
                })
            },
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = text, fontSize = 30.sp, color = Color.White)
    }
}

/**
 * An outlined pill with no fill. Palette.outline is turned into a ULong and passed to Color as a
 * packed colour value.
 */
@Composable
internal fun Caption(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(40.dp)
            .clickableModifier(onClick = onClick)
            .clip(RoundedCornerShape(20.dp))
            .border(1.dp, Color(Palette.outline.toULong()), RoundedCornerShape(20.dp))
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = text, fontSize = 18.sp)
    }
}

@Composable
internal fun EditorScreen(state: EditorState) {
    // The kind of node the board works with. It starts as NODE and is changed only by the chips in
    // HintSection.
    val mode = remember { mutableStateOf(NodeType.NODE) }
    val showRename = remember { mutableStateOf(false) }
    // Keyed on state, so a different EditorState gets a fresh MapView2, while recompositions with
    // the same state reuse the same board.
    val board = remember(state) { MapView2(state) }
    val density = LocalDensity.current
    val insets = WindowInsets.systemBars
    // Keep the board clear of the top bar and the bottom panel
    board.topInset = with(density) { 100.dp.toPx() } + insets.getTop(density)
    // Same rule at the bottom: 200 dp at density 2 is 400 px, plus the height of the system
    // navigation bar.
    board.bottomInset = with(density) { 200.dp.toPx() } + insets.getBottom(density)
    // Read so that edits and a new edit mode recompose the screen (the SideEffect below hands the mode to the board)
    state.revision.intValue
    mode.value
    // The system back gesture and BackButton both end in state.exit().
    AppBackHandler(onBack = { state.exit() })
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF212121))) {
        // The haptics setting is read again on each composition and handed to the board together
        // with the mode.
        val flag = Settings.getHaptics()
        // SideEffect runs after every composition that is applied, so the board always holds the
        // flag and mode of the latest composition.
        SideEffect { SelectionUpdater(board, flag, mode).invoke() }
        BoardCanvas(board, Modifier.fillMaxSize())
        Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 14.dp, end = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same action as the back handler above.
                BackButton(color = textColor, onClick = { state.exit() })
                // The level title takes the remaining width, and a tap on it opens the rename
                // dialog.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(14.dp))
                        .clickableModifier { showRename.value = true }
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                ) {
                    StyledText(text = state.label, fontSize = 24.sp, color = textColor)
                }
                ActionButton(text = Strings.get("ed_test"), onClick = { state.test() })
                Spacer(modifier = Modifier.width(8.dp))
                // Save goes through EditorActions with kind 1, while Test calls state.test()
                // directly.
                ActionButton(text = Strings.get("ed_save"), onClick = { EditorActions(state, 1).invoke() })
            }
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(highlightColor)
                    .padding(18.dp)
            ) {
                // A negative selection means no tile is chosen, and the hints and map-wide
                // settings are shown; so does an index that a delete put past map.nodes (the
                // fading-out panel). Any other value is used as an index into map.nodes.
                AnimatedContent(
                    targetState = state.selection.intValue,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "panel"
                ) { index ->
                    if (index !in state.map.nodes.indices) {
                        HintSection(state, mode.value) { mode.value = it }
                    } else {
                        ItemEditor(state, index)
                    }
                }
            }
        }
    }
    // The remember below sits inside this if, so it leaves the composition when the dialog closes.
    // Each time the dialog reopens, the field starts again from the current label.
    if (showRename.value) {
        val name = remember { mutableStateOf(state.label) }
        Dialog(onDismiss = { showRename.value = false }) {
            RenameDialogContent(state, name, showRename)
        }
    }
}

@Composable
internal fun HintSection(state: EditorState, mode: NodeType, onModeChange: (NodeType) -> Unit) {
    // Read so that edits recompose the panel: it is skipped when called again with the same state
    state.revision.intValue
    // Only map.objective and map.rules are read here. The node list is not used by this panel.
    val map = state.map
    Column(modifier = Modifier.fillMaxWidth()) {
        StyledText(
            text = Strings.get(if (mode == NodeType.PORTAL) "ed_hint_portal" else "ed_hint_empty"),
            fontSize = 19.sp,
            color = textColor.copy(alpha = 0.8f)
        )
        Spacer(height = 4)
        StyledText(
            text = Strings.get("ed_hint_node"),
            fontSize = 16.sp,
            color = textColor.copy(alpha = 0.55f)
        )
        Spacer(height = 14)
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            var nodesLabel = Strings.get("nodes")
            if (nodesLabel.isNotEmpty()) {
                // Only the first character is uppercased, so "nodes" becomes "Nodes". The
                // emptiness check keeps the index-0 read from failing when the string is missing.
                nodesLabel = nodesLabel[0].uppercase() + nodesLabel.substring(1)
            }
            ChoiceItem(
                text = nodesLabel,
                selected = mode == NodeType.NODE,
                onClick = { onModeChange(NodeType.NODE) }
            )
            ChoiceItem(
                text = Strings.get("ed_mountain"),
                selected = mode == NodeType.MOUNTAIN,
                onClick = { onModeChange(NodeType.MOUNTAIN) }
            )
            ChoiceItem(
                text = Strings.get("ed_portal"),
                selected = mode == NodeType.PORTAL,
                onClick = { onModeChange(NodeType.PORTAL) }
            )
        }
        Spacer(height = 12)
        val objective = map.objective
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One chip per ActionType, in the enum's declaration order.
            for (kind in ActionType.entries) {
                val selected = objective.kind == kind
                val label = Strings.get("objk_" + kind.name.lowercase(Locale.ROOT))
                val seconds = objective.scale
                // Only the selected kind shows its seconds, truncated toward zero. A scale of 12.7
                // gives " 12s", and a scale of 0 or less adds nothing.
                val suffix = if (selected && seconds > 0f) " ${seconds.toInt()}s" else ""
                // Tapping the selected Hold or Survive again steps on its seconds (ActionHandler2).
                ChoiceItem(
                    text = label + suffix,
                    selected = selected,
                    onClick = { ActionHandler2(state, kind, selected, objective).invoke() }
                )
            }
        }
        Spacer(height = 10)
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The rules object is changed in place. Incrementing revision afterwards is what makes
            // this panel recompose with the new chip states.
            val rules = map.rules
            ChoiceItem(
                text = Strings.get("ed_desertion"),
                selected = rules.desertion,
                onClick = {
                    rules.desertion = !rules.desertion
                    state.revision.intValue++
                }
            )
            ChoiceItem(
                text = Strings.get("ed_sudden"),
                selected = rules.suddenDeath,
                onClick = {
                    rules.suddenDeath = !rules.suddenDeath
                    state.revision.intValue++
                }
            )
            ChoiceItem(
                text = Strings.get("ed_no_upgrades"),
                selected = rules.noUpgrades,
                onClick = {
                    rules.noUpgrades = !rules.noUpgrades
                    state.revision.intValue++
                }
            )
        }
    }
}

@Composable
internal fun ItemEditor(state: EditorState, index: Int) {
    // index must be a valid position in map.nodes (EditorScreen checks it). Revision is read so
    // that edits recompose the panel.
    state.revision.intValue
    // tile is the node object held in the map, so every handler below edits the map directly and
    // then increments revision.
    val tile = state.map.nodes[index]
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Owner -1 is offered alongside 0 to 3, and each owner gets its swatch colour from
            // MapGenerator.getColor. The selected swatch is drawn larger with a white ring.
            listOf(-1, 0, 1, 2, 3).forEach { value ->
                val selected = tile.owner == value
                // The selected swatch grows by 6 dp, from 40 to 46. With the fixed 10 dp end
                // padding, this shifts the swatches after it slightly.
                Box(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(if (selected) 46.dp else 40.dp)
                        .clickableModifier {
                            tile.owner = value
                            state.revision.intValue++
                        }
                        .clip(CircleShape)
                        .background(Color(MapGenerator.getColor(value)))
                        .then(if (selected) Modifier.border(3.dp, Color.White, CircleShape) else Modifier)
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .clickableModifier { state.deleteTile(index) }
                    .clip(RoundedCornerShape(22.dp))
                    .background(Color(0xFF6B2E2E))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                StyledText(text = Strings.get("ed_delete"), fontSize = 20.sp, color = Color(0xFFFFDADA))
            }
        }
        Spacer(height = 12)
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label key uses the enum position, so reordering Fortification changes which "typeN"
            // string each type shows.
            Fortification.entries.forEachIndexed { typeIndex, type ->
                ChoiceItem(
                    text = Strings.get("type$typeIndex"),
                    selected = tile.type == type,
                    onClick = {
                        tile.type = type
                        state.revision.intValue++
                    }
                )
            }
        }
        Spacer(height = 10)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sizes 0, 1 and 2, labelled by the keys size_0 to size_2. A tile whose size is
            // outside that range shows no size chip as selected.
            for (size in 0 until 3) {
                ChoiceItem(
                    text = Strings.get("size_$size"),
                    selected = tile.size == size,
                    onClick = {
                        tile.size = size
                        state.revision.intValue++
                    }
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The two glyph chips toggle tile.capital and tile.toHold independently of each other,
            // so a tile can carry both flags at once.
            ChoiceItem(
                text = "\u265b",
                selected = tile.capital,
                onClick = {
                    tile.capital = !tile.capital
                    state.revision.intValue++
                }
            )
            ChoiceItem(
                text = "\u2605",
                selected = tile.toHold,
                onClick = {
                    tile.toHold = !tile.toHold
                    state.revision.intValue++
                }
            )
        }
        Spacer(height = 14)
        Row(verticalAlignment = Alignment.CenterVertically) {
            StyledText(
                text = Strings.get("ed_units"),
                fontSize = 22.sp,
                color = textColor,
                modifier = Modifier.weight(1f)
            )
            // The units stay within 0 to 999 (CounterAction).
            IconButton(
                text = "\u2212",
                onClick = { CounterAction(tile, state, 2).a() }
            )
            // The count sits centred in a fixed 70 dp width, so the minus and plus buttons stay in
            // place when the number gains a digit, for example going from 9 to 10.
            StyledText(
                text = tile.troops.toString(),
                fontSize = 30.sp,
                color = Color.White,
                modifier = Modifier.width(70.dp),
                textAlign = TextAlign.Center
            )
            // The minus and plus buttons differ only in the kind passed to CounterAction, 2 and 3,
            // with the same tile and state.
            IconButton(
                text = "+",
                onClick = { CounterAction(tile, state, 3).a() }
            )
        }
    }
}

@Composable
internal fun OptionsPanel() {
    // Shared with EditorLevelList, which sets it to true to open the create dialog below.
    val showCreate = remember { mutableStateOf(false) }
    // The level waiting for a delete confirmation. null means no confirmation dialog is shown.
    val pending = remember { mutableStateOf<IdentifiedItem?>(null) }
    HeaderBar(Color(Palette.defaultBackground.toULong()), 7) {
        EditorLevelList(showCreate, pending)
    }
    if (showCreate.value) {
        // Remembered inside the if, so the code field is empty every time the dialog opens.
        val name = remember { mutableStateOf("") }
        Dialog(onDismiss = { showCreate.value = false }) {
            CreateLevelDialogContent(name, showCreate)
        }
    }
    // Copied into a local first so that the smart cast to a non-null value holds inside the
    // dialog.
    val item = pending.value
    if (item != null) {
        // Dismissing clears pending, and the next composition then drops this dialog.
        Dialog(onDismiss = { pending.value = null }) {
            LevelActionsDialogContent(item, pending)
        }
    }
}

@Composable
internal fun BackButton(color: Color, onClick: () -> Unit) {
    // A 52 dp circular touch area with no background of its own. Only the glyph inside it is
    // drawn.
    Box(
        modifier = Modifier
            .size(52.dp)
            .clip(CircleShape)
            .clickableModifier(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = "\u2039", fontSize = 40.sp, color = color)
    }
}

/** The level name field and its OK (ScreenLambda2 kind 2); OK renames the level and closes. */
@Composable
internal fun RenameDialogContent(state: EditorState, name: MutableState<String>, visible: MutableState<Boolean>) {
    // The dialog body is invoked directly with the current composer and 0 passed as its changed
    // flags.
    ScreenLambda2(state, name, visible, 2).e(currentComposer, 0)
}

/**
 * The user levels page (ParleyContentLambda kind 0): the top bar, "+ Editor" and Import, then one
 * card per level. Import sets showImport; a card's Delete puts its level in pending.
 */
@Composable
internal fun ColumnScope.EditorLevelList(showImport: MutableState<Boolean>, pending: MutableState<IdentifiedItem?>) {
    ParleyContentLambda(showImport, pending, 0).invoke(this, currentComposer, 0)
}

/**
 * The dialog that the page's Import opens (ContentLambda kind 5): a pasted level code in code,
 * Paste and OK. A level that OK reads is added and closes the dialog through visible.
 */
@Composable
internal fun CreateLevelDialogContent(code: MutableState<String>, visible: MutableState<Boolean>) {
    ContentLambda(5, code, visible).invoke(currentComposer, 0)
}

/** The question before a level is deleted (ContentLambda kind 6): Cancel or Delete. */
@Composable
internal fun LevelActionsDialogContent(item: IdentifiedItem, pending: MutableState<IdentifiedItem?>) {
    ContentLambda(6, item, pending).invoke(currentComposer, 0)
}

/**
 * Shared background of the editor's bottom panel and of ActionButton.
 */
internal val highlightColor = Color(0xE6222222)
/**
 * Default text colour for the editor controls and chips.
 */
internal val textColor = Color(0xFFDDDDDD)
internal const val initialIndex = 0

/**
 * Returns the element after current and wraps to the start. With list [10, 20, 30], current 30 is
 * at index 2, and (2 + 1) % 3 = 0 gives 10. A value not in the list has index -1, so it yields the
 * first element. An empty list makes % divide by zero and throws ArithmeticException.
 */
internal fun nextInCycle(current: Float, list: List<Float>): Float =
    list[(list.indexOf(current) + 1) % list.size]

/**
 * Stores the editor's id, current label and the encoded map together as one IdentifiedItem through
 * Settings.upsertUserLevel.
 */
internal fun commitEdit(state: EditorState) {
    val entry = IdentifiedItem(state.id, state.label, state.map.toEncoded())
    Settings.upsertUserLevel(entry)
}

/**
 * Uses the application context from AppContextHolder, so it needs no Activity, and always shows
 * the short toast duration.
 */
internal fun showToast(text: String) {
    Toast.makeText(AppContextHolder.getAppContext(), text, Toast.LENGTH_SHORT).show()
}

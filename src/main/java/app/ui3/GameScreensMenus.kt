@file:JvmMultifileClass
@file:JvmName("GameScreensKt")

package app.ui3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppBackHandler
import app.compose.BlockHandler
import app.compose.MenuContentLambda
import app.compose.ResultTask
import app.compose.ScreenLambda
import app.compose.Settings
import app.compose.Strings
import app.map.GameMode
import app.map.MapGenerator
import app.map.OptionState
import app.ui.StateSetter
import y1.HapticsHost

// The menu and settings screens (title, main menu, skirmish setup, settings) and the pieces they
// share. Their bodies are the content lambdas of the Java files (PageContent2, MenuContentLambda,
// ParleyContentLambda, DialogContent, BlockHandler); these functions place them on the page.

/** The title: the backdrop map, then the page of PageContent2 whose middle card pulses. */
@Composable
fun PulsingCounter() {
    // fraction brings the header, title and bar in once; pulse scales the play card up and back.
    val fraction = remember { r.d_2.a(0f) }
    val pulse = remember { r.d_2.a(0.94f) }
    LaunchedEffect(Unit) {
        // r.c_2 is an Animatable of any value; these two hold Floats.
        @Suppress("UNCHECKED_CAST")
        (fraction as Animatable<Float, AnimationVector1D>).scaleTween()
        while (true) {
            pulse.snapTo(0.94f)
            @Suppress("UNCHECKED_CAST")
            (pulse as Animatable<Float, AnimationVector1D>).scaleSpringSoft()
            kotlinx.coroutines.delay(2400)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        StartScreenContent.INSTANCE.Content(currentComposer as t0.f0_2, 0)
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PageContent2(fraction, pulse.value as Float).d(this, currentComposer, 0)
        }
    }
}

/** The main menu: MenuContentLambda 3, and the mode below it; a tap on the mode switches it. */
@Composable
fun HomeContent() {
    Box(modifier = Modifier.fillMaxSize().background(Color(Palette.defaultBackground.toULong()))) {
        HeaderBar(Color(Palette.defaultBackground.toULong()), 8) {
            MenuContentLambda(3).d(this, currentComposer, 0)
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(bottom = 24.dp)
                .clip(RoundedCornerShape(24.dp))
                .clickableModifier {
                    // Every change is saved at once, like the other settings.
                    Settings.mode.value =
                        if (Settings.getMode() == GameMode.FANTASY) GameMode.BASIC else GameMode.FANTASY
                    Settings.saveSettings()
                }
                .padding(horizontal = 20.dp, vertical = 10.dp)
        ) {
            AnimatedContent(
                targetState = Settings.getMode(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "mode"
            ) { mode ->
                ScreenLambda(1).invoke(this, mode, currentComposer, 0)
            }
        }
    }
}

/** The skirmish setup: MenuContentLambda 5 scrolls above the Start button of BlockHandler 15. */
@Composable
fun DualToggle() {
    HeaderBar(Color(Palette.defaultBackground.toULong()), 8) {
        Box(modifier = Modifier.weight(1f)) {
            MenuContentLambda(5).d(this, currentComposer, 0)
        }
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            BlockHandler(15).invoke(currentComposer, 0)
        }
    }
}

/**
 * The settings: ParleyContentLambda's scrolling page, with the how-to-play dialog (its "?" sets
 * help) and the language dialog (its Language button sets language) over it.
 */
@Composable
fun FooterBar() {
    val help = remember { mutableStateOf<Any?>(false) }
    val language = remember { mutableStateOf<Any?>(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        HeaderBar(Color(Palette.defaultBackground.toULong()), 8) {
            ParleyContentLambda(help, language, 1).invoke(this, currentComposer, 0)
        }
        // StateSetter kind 4 sets its state back to false, which closes the dialog.
        if (help.value == true) {
            ConfirmDialog(onDismiss = remember { StateSetter(help, 4) })
        }
        if (language.value == true) {
            CloseDialog(onDismiss = remember { StateSetter(language, 4) })
        }
    }
}

/** The language dialog: one row per language, from DialogContent kind 3. */
@Composable
fun CloseDialog(onDismiss: g5.a_2) {
    Dialog(onDismiss = { onDismiss.invoke() }) {
        DialogContent(onDismiss, 3).invoke(currentComposer, 0)
    }
}

/** The how-to-play dialog: DialogContent kind 1, whose OK button dismisses it. */
@Composable
fun ConfirmDialog(onDismiss: g5.a_2) {
    Dialog(onDismiss = { onDismiss.invoke() }) {
        DialogContent(onDismiss, 1).invoke(currentComposer, 0)
    }
}

/** A card over a dimmed screen; a tap beside the card dismisses it. */
@Composable
fun Dialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // The system Back dismisses the dialog as a tap beside the card does, before the page takes it.
    AppBackHandler(onBack = onDismiss)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .padding(24.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(Color(Palette.cardColor.toULong()))
                // Taps on the card itself must not reach the dismissing background.
                .clickable {}
                .padding(24.dp)
        ) {
            content()
        }
    }
}

/**
 * A page of the given background below the system bars. topGap is the room in dp above the
 * content; with scroll the content scrolls.
 */
@Composable
@JvmName("HeaderBar")
fun HeaderBar(
    background: Color,
    topGap: Int,
    scroll: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .windowInsetsPadding(WindowInsets.systemBars)
            .then(if (scroll) Modifier.verticalScroll(rememberScrollState()) else Modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(height = topGap.dp)
        content()
    }
}

/** A header row: the back arrow, then the title, then actions at the right end. */
@Composable
fun TopBar(onBack: () -> Unit, title: String? = null, actions: (@Composable () -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(56.dp).clip(CircleShape).clickableModifier(onClick = onBack),
            contentAlignment = Alignment.Center
        ) {
            StyledText(text = "\u2039", fontSize = 44.sp)
        }
        if (title != null) {
            StyledText(text = title, fontSize = 30.sp, modifier = Modifier.weight(1f))
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        if (actions != null) {
            actions()
        }
    }
}

/** The skirmish header shows which mode's rules the page sets. */
val rulesHeaderExtra: @Composable () -> Unit = {
    AnimatedContent(
        targetState = Settings.getMode(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "rulesMode"
    ) { mode ->
        ScreenLambda(1).invoke(this, mode, currentComposer, 0)
    }
}

/** The skirmish options card: size, difficulty, colours, rules, your people, AI only. */
val rulesContent: @Composable ColumnScope.() -> Unit = {
    MenuContentLambda(4).d(this, currentComposer, 0)
}

/** The gameplay toggles card of the settings page. */
val sectionContent: @Composable ColumnScope.() -> Unit = {
    MenuContentLambda(6).d(this, currentComposer, 0)
}

/** The advanced rules page. */
val headerContent: @Composable ColumnScope.() -> Unit = {
    MenuContentLambda(1).d(this, currentComposer, 0)
}

/** The gear of the settings card. */
val ChooseIconLambdaE: @Composable () -> Unit = { BlockHandler(12).invoke(currentComposer, 0) }

/** The play triangle of the main menu card. */
val ChooseIconLambdaF: @Composable () -> Unit = { BlockHandler(13).invoke(currentComposer, 0) }

/** The power sign of the exit card. */
val ChooseIconLambdaG: @Composable () -> Unit = { BlockHandler(14).invoke(currentComposer, 0) }

/** A square card of the title screen; its icon is drawn in the middle. */
@Composable
@JvmName("IconCard")
fun IconCard(size: Dp, color: Color, onClick: () -> Unit, icon: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(size * 0.22f))
            .background(color)
            .clickableModifier(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        icon()
    }
}

/** A drawn icon: onDraw paints a square as high as the modifier makes it. */
@Composable
fun ContentBox(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Canvas(modifier = modifier.aspectRatio(1f), onDraw = onDraw)
}

/** A column card with rounded corners. */
@Composable
@JvmName("SoftCard")
fun SoftCard(
    color: Color,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val cardShape = shape ?: RoundedCornerShape(24.dp)
    Column(
        modifier = modifier
            .clip(cardShape)
            .background(color)
            .padding(horizontal = 20.dp, vertical = 18.dp),
        content = content
    )
}

/** Text in the game's face. */
@Composable
@JvmName("StyledText")
fun StyledText(
    text: String,
    fontSize: TextUnit = 18.sp,
    color: Color = Color(Palette.textColor.toULong()),
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    BasicText(text = text, modifier = modifier, style = TextStyle(color = color, fontSize = fontSize, textAlign = textAlign))
}

/** The text style of a size and colour. */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, color: Color): TextStyle =
    TextStyle(color = color, fontSize = fontSize)

/** The fill of the advanced options button: the colour itself, as background takes it. */
@JvmName("backgroundBrush")
fun backgroundBrush(color: Color): Color = color

/** A column gap of height. */
@Composable
@JvmName("Spacer")
fun Spacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** A column gap of height dp. */
@Composable
fun Spacer(height: Int) {
    Spacer(height = height.dp)
}

/** A rounded button; a disabled one ignores taps. */
@Composable
@JvmName("ActionButton")
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    fontSize: TextUnit = 24.sp,
    enabled: Boolean = true,
    color: Color = Color(Palette.buttonBackground.toULong()),
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(height / 2))
            .background(color)
            .clickableModifier(enabled = enabled, onClick = onClick)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = text, fontSize = fontSize, textAlign = TextAlign.Center)
    }
}

/** Taps run onClick while enabled, after the haptic and the click sound (ResultTask 5). */
@Composable
fun Modifier.clickableModifier(enabled: Boolean = true, onClick: () -> Unit): j1.p_2 {
    val action = onClick as? g5.a_2 ?: object : g5.a_2 { override fun invoke(): Any = onClick() }
    val click = ResultTask(5, LocalHapticFeedback.current, action)
    return clickable(enabled = enabled, onClick = { click.a() }) as j1.p_2
}

/** A labelled switch; a tap anywhere on the row flips it. */
@Composable
fun ToggleRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .clickableModifier { onChange(!checked) }
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledText(text = label, fontSize = 21.sp, modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .size(width = 52.dp, height = 30.dp)
                .clip(CircleShape)
                .background(Color((if (checked) Palette.accentColor else Palette.outline).toULong()))
                .padding(3.dp),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart
        ) {
            Box(modifier = Modifier.size(24.dp).clip(CircleShape).background(Color.White))
        }
    }
}

/**
 * A title with the chosen value's label, over one segment per step; a tap on a segment picks its
 * step.
 */
@Composable
fun OptionSelector(label: String, valueLabel: String, steps: Int, value: Int, onChange: (Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            StyledText(text = label, fontSize = 21.sp, modifier = Modifier.weight(1f))
            StyledText(
                text = valueLabel,
                fontSize = 19.sp,
                color = Color(Palette.accentColor.toULong())
            )
        }
        Spacer(height = 8.dp)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (step in 0 until steps) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(30.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(
                            Color((if (step <= value) Palette.accentColor else Palette.outline).toULong())
                        )
                        .clickableModifier { onChange(step) }
                )
            }
        }
    }
}

/** A rule that is off, on or random; a tap moves it on. */
@Composable
fun TriStateRow(label: String, state: OptionState, onToggle: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .clickableModifier(onClick = onToggle)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledText(text = label, fontSize = 21.sp, modifier = Modifier.weight(1f))
        StyledText(text = optionLabel(state), fontSize = 21.sp, color = Color(Palette.accentColor.toULong()))
    }
}

/**
 * Off, On and ? side by side with the current one filled. A tap on another plays the click,
 * vibrates where allowed and hands it to onSelect (ActionHandler2 mode 0).
 */
@Composable
fun OptionPicker(state: OptionState, onSelect: (OptionState) -> Unit, modifier: Modifier?) {
    val haptics = LocalHapticFeedback.current as HapticsHost
    // The accent pill slides to the chosen third (AlphaDrawBlock 1).
    val slide = r.f_2.a(state.ordinal.toFloat(), null, "option", currentComposer as t0.f0_2, 0, 2)
    Row(
        modifier = ((modifier ?: Modifier)
            .clip(RoundedCornerShape(18.dp))
            .border(1.dp, Color(Palette.outline.toULong()), RoundedCornerShape(18.dp)) as j1.p_2)
            .c(n1.DrawBehindElement(AlphaDrawBlock(slide, 1))) as Modifier
    ) {
        for (option in OptionState.values()) {
            val selected = option == state
            // Java callers hand a Function1, the real name of the same function type.
            val click = remember(selected, option, onSelect) {
                ActionHandler2(selected, haptics, onSelect as Function1<*, *>, option)
            }
            Box(
                modifier = Modifier
                    .size(width = 52.dp, height = 36.dp)
                    .clickable { click.invoke() },
                contentAlignment = Alignment.Center
            ) {
                StyledText(
                    text = optionLabel(option),
                    fontSize = 17.sp,
                    color = if (selected) Color.White else Color(Palette.textColor.toULong())
                )
            }
        }
    }
}

/** tri_off, tri_on, and ? for random. */
internal fun optionLabel(state: OptionState): String = when (state) {
    OptionState.OFF -> Strings.get("tri_off")
    OptionState.ON -> Strings.get("tri_on")
    OptionState.RANDOM -> "?"
}

/** The check box of a row: AlphaDrawBlock 0 fills it and draws its check mark as it is checked. */
@Composable
fun CheckBox(checked: Boolean, modifier: Modifier?) {
    val shown = r.f_2.a(if (checked) 1f else 0f, null, "check", currentComposer as t0.f0_2, 0, 2)
    ContentBox((modifier ?: Modifier).size(26.dp).clip(RoundedCornerShape(6.dp))) { AlphaDrawBlock(shown, 0).g(this) }
}

/** The how-to-play picture: your town sends its army along the line to a neighbour. */
@Composable
fun PanelFrame() {
    Canvas(modifier = Modifier.fillMaxWidth().height(90.dp)) {
        val radius = size.height * 0.28f
        val from = Offset(size.width * 0.25f, size.height / 2)
        val to = Offset(size.width * 0.75f, size.height / 2)
        drawLine(Color(Palette.outline.toULong()), from, to, strokeWidth = 6.dp.toPx())
        drawCircle(Color(0xFF5B8C51), radius, from)
        drawCircle(Color(0xFF9A9A9A), radius, to)
        drawCircle(Color(Palette.textColor.toULong()), radius, to, style = Stroke(2.dp.toPx()))
        drawCircle(Color(0xFF5B8C51), radius * 0.35f, Offset(size.width / 2, size.height / 2))
    }
}

/** A labelled switch that hands the new state to onChange. */
@Composable
fun LabeledSwitch(title: String, checked: Boolean, onChange: g5.c_2) {
    ToggleRow(title, checked) { onChange.g(it) }
}

/** A line across the column, thickness dp high, in color. */
@Composable
fun Divider(color: Long, modifier: Modifier = Modifier, thickness: Float) {
    Box(modifier = modifier.fillMaxWidth().height(thickness.dp).background(Color(color.toULong())))
}

/** A round button with a back chevron in color; a tap runs onClick. */
@Composable
fun IconButton(modifier: Modifier = Modifier, color: Long, onClick: () -> Unit) {
    Box(modifier = modifier.size(48.dp).clip(CircleShape).clickableModifier(onClick = onClick).padding(12.dp)) {
        Canvas(modifier = Modifier.fillMaxSize()) { drawChevron(this as s1.e_2, color, true) }
    }
}

/** The title page's header: the game's emblem, three towns of the first sides joined by roads. */
@Composable
fun MonthNavigator(modifier: Modifier) {
    Canvas(modifier = modifier.size(width = 120.dp, height = 40.dp)) {
        val radius = size.height * 0.3f
        val towns = listOf(0.15f, 0.5f, 0.85f).map { Offset(size.width * it, size.height / 2) }
        drawLine(Color(Palette.outline.toULong()), towns[0], towns[2], strokeWidth = 3.dp.toPx())
        towns.forEachIndexed { side, town -> drawCircle(Color(MapGenerator.getColor(side)), radius, town) }
    }
}

/** The number value in a round tile of the card colour. */
@Composable
fun NumberPicker(value: Int, modifier: Modifier) {
    Box(
        modifier = modifier.size(44.dp).clip(CircleShape).background(Color(Palette.cardColor.toULong())),
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = value.toString(), fontSize = 20.sp, textAlign = TextAlign.Center)
    }
}

/** Moves the game mode delta places round entries (the modes' entries) and saves it. */
fun step(entries: z4.a_2<*>, delta: Int) {
    val index = entries.indexOf(Settings.getMode())
    Settings.mode.value = entries[Math.floorMod(index + delta, entries.size)]
    Settings.saveSettings()
}

/**
 * The game mode's section: a card of color, padding dp inside, with content (the mode's title)
 * between ‹ and ›, which step the mode back and on while enabled.
 */
@Composable
fun ModeSection(color: Long, padding: Int, enabled: Boolean = true, content: @Composable () -> Unit) {
    val modes = remember { z4.b_2(GameMode.values()) }
    Row(
        modifier = Modifier.clip(RoundedCornerShape(24.dp)).background(Color(color.toULong())).padding(padding.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (forward in listOf(false, true)) {
            if (forward) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) { content() }
            }
            val stepAction = remember(forward) { StepAction(modes, if (forward) 1 else 0) }
            Box(
                modifier = Modifier.size(40.dp).clip(CircleShape).clickableModifier(enabled = enabled) { stepAction.a() },
                contentAlignment = Alignment.Center
            ) {
                StyledText(text = if (forward) "\u203A" else "\u2039", fontSize = 30.sp)
            }
        }
    }
}

/**
 * Sparks rising through a box of width by height dp in color, each fading as it climbs; they loop
 * for as long as the box is shown.
 */
@Composable
fun ParticleAnimation(width: Int, height: Int, color: Long) {
    val time = remember { mutableStateOf(0f) }
    LaunchedEffect(Unit) {
        while (true) {
            kotlinx.coroutines.delay(40)
            time.value += 0.04f
        }
    }
    Canvas(modifier = Modifier.size(width.dp, height.dp)) {
        for (spark in 0 until 12) {
            // Each spark has its own column and start; a climb takes two seconds.
            val climb = (time.value / 2f + spark * 0.37f) % 1f
            val at = Offset(size.width * (spark * 0.61f % 1f), size.height * (1f - climb))
            drawCircle(Color(color.toULong()).copy(alpha = 1f - climb), 3.dp.toPx(), at)
        }
    }
}

@file:JvmMultifileClass
@file:JvmName("GameScreensKt")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppBackHandler
import app.compose.CalendarDate
import app.compose.ImageTarget
import app.compose.ScreensKt
import app.compose.Settings
import app.compose.Strings
import app.compose.UndoStack
import app.compose.YearMonth
import app.map.ChannelInfo
import app.map.GameMode
import app.map.LevelCatalog
import app.map.MapSetup2
import app.tutorial.TutorialPageContent
import app.ui2.MapScreen
import campaign.Campaigns
import campaign.NodeDefinition
import java.util.Locale

// The campaign screens (the classic campaign's grid, the calendar, the fantasy tutorial, the realms
// and the story campaign) and the pieces that their Java content lambdas (PageContent3,
// GridContentLambda, MonthPageContent, TutorialPageContent) call. A tap on a level, a day, a lesson
// or a realm opens its battle through the ScreensKt builders.

/** Whether the fantasy campaign shows the realms (true) or the story campaign's page. */
private val realmsOpen = mutableStateOf(false)

private fun pageColor(): Color = Color(Palette.defaultBackground.toULong())

private fun faded(alpha: Float): Color = Color(q1.t_2.b(alpha, Palette.foreground).toULong())

/** The tile colours: done, open, locked. */
private fun tileColor(done: Boolean, unlocked: Boolean): Color =
    Color((if (done) Palette.ColorB9CFA8 else if (unlocked) Palette.cardColor else Palette.PaletteColorE).toULong())

/** A page below the system bars on the page background. */
@Composable
private fun CampaignPage(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(pageColor()).windowInsetsPadding(WindowInsets.systemBars),
        content = content
    )
}

/**
 * The classic campaign: PageContent3's grid of the six chapters, each a header (the negative of its
 * first level) and its 20 levels; the first level not yet won is the current one.
 */
@Composable
fun PageSelector() {
    val done = Settings.campaignDone.value as Set<*>
    val current = (1..120).firstOrNull { it !in done } ?: 0
    // The grid (its remembered state, MapScreen.mapView) opens at the chapter of the current level,
    // 21 items a chapter.
    val gridState = MapScreen.mapView(if (current > 0) (current - 1) / 20 * 21 else 0, currentComposer as t0.f0_2, 0)
    val items = remember { (0 until 6).flatMap { chapter -> listOf(-(chapter * 20 + 1)) + (chapter * 20 + 1..chapter * 20 + 20) } }
    CampaignPage {
        PageContent3(gridState, items, done, current, 1).d(this, currentComposer, 0)
    }
}

/** A chapter's header in the classic campaign's grid: "CHAPTER n" and its name. */
@Composable
fun StarRating(chapter: ChannelInfo) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 2.dp)) {
        StyledText(text = Strings.get("chapter").uppercase(Locale.ROOT) + " " + chapter.index, fontSize = 14.sp, color = faded(0.5f))
        StyledText(text = Strings.get(chapter.label), fontSize = 28.sp)
    }
}

/**
 * A level of the classic campaign's grid: done levels are green, locked ones grey and dim, the
 * current one outlined, and a level that brings a new mechanic carries a dot. A tap on an open
 * level plays it.
 */
@Composable
fun YearTile(level: Int, done: Boolean, unlocked: Boolean, current: Boolean) {
    val shape = RoundedCornerShape(14.dp)
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(shape)
            .background(tileColor(done, unlocked))
            .then(if (current) Modifier.border(2.dp, Color(Palette.foreground.toULong()), shape) else Modifier)
            .clickableModifier(enabled = unlocked) { UndoStack.push(ImageTarget(ScreensKt.buildLevel(level))) },
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = level.toString(), fontSize = 22.sp, color = faded(if (unlocked) 1f else 0.35f), textAlign = TextAlign.Center)
        if ((LevelCatalog.INTRO_HINTS as Map<*, *>).containsKey(level)) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).size(7.dp).clip(CircleShape)
                    .background(Color(Palette.accentColor.toULong()))
            )
        }
    }
}

/** The calendar: PageContent3's month pager from January 2025 to this month, opened at this month. */
@Composable
fun DateHeader() {
    val today = remember {
        val now = java.time.LocalDate.now()
        CalendarDate(now.year, now.monthValue, now.dayOfMonth)
    }
    val pageCount = maxOf(1, (today.year - 2025) * 12 + today.month)
    val pagerState = remember { e0.c_2(pageCount - 1, 0f) { pageCount } }
    val scope = rememberCoroutineScope()
    CampaignPage {
        PageContent3(pagerState, today, scope, pageCount, 0).d(this, currentComposer, 0)
    }
}

/** One month of the calendar, weeks from Monday, in rows of seven days. */
@Composable
fun MonthGrid(month: YearMonth, today: CalendarDate) {
    val blanks = java.time.LocalDate.of(month.year, month.month, 1).dayOfWeek.value - 1
    val days = java.time.YearMonth.of(month.year, month.month).lengthOfMonth()
    val cells = List<CalendarDate?>(blanks) { null } + (1..days).map { CalendarDate(month.year, month.month, it) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (week in cells.chunked(7)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (date in week) {
                    Box(modifier = Modifier.weight(1f)) {
                        if (date != null) {
                            DateCell(date, today)
                        }
                    }
                }
                repeat(7 - week.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * A day of the calendar: green once its challenge is won in this mode, today outlined, days after
 * today shut. A tap plays the day's map (DeferredAction kind 1, fantasy in the fantasy mode).
 */
@Composable
fun DateCell(date: CalendarDate, today: CalendarDate) {
    val fantasy = Settings.getMode() == GameMode.FANTASY
    val done = ((if (fantasy) Settings.fCalendarDone else Settings.calendarDone).value as Set<*>).contains(date.toString())
    val open = date <= today
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(shape)
            .background(tileColor(done, open))
            .then(if (date == today) Modifier.border(2.dp, Color(Palette.foreground.toULong()), shape) else Modifier)
            .clickableModifier(enabled = open) { DeferredAction(1, date, fantasy).invoke() },
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = date.day.toString(), fontSize = 18.sp, color = faded(if (open) 1f else 0.35f), textAlign = TextAlign.Center)
    }
}

/** The fantasy tutorial: TutorialPageContent's page of the five lessons; the first not won is current. */
@Composable
fun NameSuggestion() {
    val done = Settings.lessonsDone.value as Set<*>
    val current = (1..5).firstOrNull { it !in done }
    CampaignPage {
        TutorialPageContent(2, done, current).d(this, currentComposer, 0)
    }
}

/** A lesson of the tutorial: its number and title, a tick once won; a tap plays it. */
@Composable
fun TutorialStep(step: Int, done: Boolean, current: Boolean) {
    val shape = RoundedCornerShape(18.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(tileColor(done, true))
            .then(if (current) Modifier.border(2.dp, Color(Palette.foreground.toULong()), shape) else Modifier)
            .clickableModifier { UndoStack.push(ImageTarget(ScreensKt.buildLesson(step))) }
            .padding(horizontal = 18.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            StyledText(text = Strings.get("lesson") + " " + step, fontSize = 14.sp, color = faded(0.5f))
            StyledText(text = Strings.get("ftut" + step + "_t"), fontSize = 22.sp)
        }
        if (done) {
            StyledText(text = "\u2713", fontSize = 26.sp)
        }
    }
}

/**
 * The fantasy campaign: the story campaign's page (TutorialPageContent), whose footer opens the
 * realms; the first story level not won is the selected one.
 */
@Composable
fun RealmPicker() {
    if (realmsOpen.value) {
        RealmsScreen()
        return
    }
    val done = Settings.storyDone.value as Set<*>
    val next = (Campaigns.levels.value as List<*>).map { (it as NodeDefinition).name }.firstOrNull { it !in done }
    CampaignPage {
        TutorialPageContent(done, next).d(this, currentComposer, 0)
    }
}

/** A level of the story campaign's page: its id, green once won, dim while locked; a tap plays it. */
@Composable
fun NodeTile(level: NodeDefinition, done: Boolean, unlocked: Boolean, selected: Boolean, modifier: Modifier) {
    val shape = RoundedCornerShape(14.dp)
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(shape)
            .background(tileColor(done, unlocked))
            .then(if (selected) Modifier.border(2.dp, Color(Palette.foreground.toULong()), shape) else Modifier)
            .clickableModifier(enabled = unlocked) { ClickAction(level, 0).invoke() },
        contentAlignment = Alignment.Center
    ) {
        StyledText(text = level.name, fontSize = 20.sp, color = faded(if (unlocked) 1f else 0.35f), textAlign = TextAlign.Center)
    }
}

/** The story page's footer: the card of the realms, with how many are won; a tap opens them. */
@Composable
fun CampaignFooter() {
    val won = (Settings.talesDone.value as Set<*>).size
    SoftCard(
        color = Color(Palette.cardColor.toULong()),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).clickableModifier { realmsOpen.value = true }
    ) {
        StyledText(text = Strings.get("realms"), fontSize = 28.sp)
        StyledText(text = Strings.get("realms_d"), fontSize = 17.sp, color = faded(0.7f))
        StyledText(text = "$won/24", fontSize = 17.sp, color = faded(0.7f))
    }
}

/**
 * The realms: three kingdoms of eight, four to a row. Realm 1 is open, a later one once it or the
 * one before is won; the eighth of each kingdom is its boss.
 */
@Composable
fun RealmsScreen() {
    val done = Settings.talesDone.value as Set<*>
    val current = (1..24).firstOrNull { it !in done }
    // Back, the system's or the header's, returns to the story campaign's page.
    AppBackHandler { realmsOpen.value = false }
    HeaderBar(pageColor(), 0, true) {
        TopBar(onBack = { realmsOpen.value = false }, title = Strings.get("realms"))
        for (kingdom in 1..3) {
            val key = MapSetup2.challengeKeys[kingdom - 1] as String
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 10.dp)) {
                StyledText(text = Strings.get(key), fontSize = 28.sp)
                StyledText(text = Strings.get(key + "_d"), fontSize = 17.sp, color = faded(0.7f))
                Spacer(10)
                for (row in ((kingdom - 1) * 8 + 1..kingdom * 8).chunked(4)) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        for (realm in row) {
                            NumberTile(realm, realm in done, realm == 1 || realm in done || realm - 1 in done, realm == current, Modifier.weight(1f))
                        }
                    }
                    Spacer(12)
                }
            }
        }
        Spacer(30)
    }
}

/** A realm: its number, a crown on a boss; a tap on an open realm plays it. */
@Composable
fun NumberTile(realm: Int, done: Boolean, unlocked: Boolean, current: Boolean, modifier: Modifier) {
    val shape = RoundedCornerShape(14.dp)
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(shape)
            .background(tileColor(done, unlocked))
            .then(if (current) Modifier.border(2.dp, Color(Palette.foreground.toULong()), shape) else Modifier)
            .clickableModifier(enabled = unlocked) { UndoStack.push(ImageTarget(ScreensKt.buildResearchLevel(realm))) },
        contentAlignment = Alignment.Center
    ) {
        val label = if (realm % 8 == 0) "\u265B $realm" else realm.toString()
        StyledText(text = label, fontSize = 20.sp, color = faded(if (unlocked) 1f else 0.35f), textAlign = TextAlign.Center)
    }
}

/** The month pager's arrow: a chevron across the icon's square, pointing back or forward. */
@JvmName("drawChevron")
fun drawChevron(scope: s1.e_2, color: Long, back: Boolean) {
    val draw = scope as DrawScope
    val width = draw.size.width
    val height = draw.size.height
    val tip = if (back) width * 0.3f else width * 0.7f
    val tail = if (back) width * 0.62f else width * 0.38f
    val stroke = width * 0.1f
    draw.drawLine(Color(color.toULong()), Offset(tail, height * 0.2f), Offset(tip, height * 0.5f), stroke, StrokeCap.Round)
    draw.drawLine(Color(color.toULong()), Offset(tip, height * 0.5f), Offset(tail, height * 0.8f), stroke, StrokeCap.Round)
}

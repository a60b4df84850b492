/*
 * Runs one scripted campaign behaviour chosen by the integer passed to the constructor, with
 * invoke casting its single argument to whatever that branch needs and throwing ClassCastException
 * on any other type. Dialogue branches queue English and Russian lines onto a DialogueBuilder.
 * Level branches fill a LevelBuilder with titles, weights and chains of Routes, where each wrapped
 * route becomes the trigger of the next. Graph branches test or prepare towns on a TownGraph;
 * branches 5 and 17 test exactly the lookups that branches 6 and 18 force with !!. The remaining
 * branches paint small icons or write one Boolean setting and save.
 */
package campaign

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.compose.MathAndUtil
import app.compose.Settings
import app.map.Fortification
import app.map.Stance
import app.map.Terrain
import app.map.Zone
import app.ui3.Palette
import app.ui3.primaryColor
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Any step value outside 0..28, negative ones included, falls through to the final else branch,
 * which writes Settings.scatter. Branches link to each other by building new instances, such as
 * ScriptStep(19), ScriptStep(15) and ScriptStep(11).
 */
class ScriptStep(val step: Int) : g5.c_2 {
    override fun invoke(p1: Any?): Any? {
        // Read on every call, even though only the enqueueJob calls in branches 4, 7, 12 and 13
        // use it.
        val cfg = RuleFactory.defaultConfig
        return when (step) {
            // Lines reach the builder in call order, so the exchange plays in the order written.
            // Each call passes the English text, the Russian text, the builder, an index and a
            // speaker from Cast.
            0 -> p1.let {
                val nb = it as DialogueBuilder
                val neighbour = Cast.count
                MathAndUtil.enqueueWithIndex("Leave me one neighbour, Tinker, and I will go home.",
                    "Оставьте мне хоть одного соседа, Мастерица, и я уйду домой.", nb, 0, neighbour)
                // addTownStep takes its index and speaker first and the line as a ready
                // LocalizedText, unlike the enqueueWithIndex calls around it.
                nb.addTownStep(1, Cast.tinker, LocalizedText("Give me my son.",
                    "Отдайте мне сына."))
                MathAndUtil.enqueueWithIndex("Ask him.", "Спросите его.", nb, 0, neighbour)
                Unit
            }

            1 -> p1.let { it as DialogueBuilder
                // One shout attached to CampaignData5.settings, with no speaker from Cast.
                it.addResolvedStop(CampaignData5.settings, LocalizedText("MARCH.", "МАРШ."))
                Unit
            }

            2 -> p1.let {
                val nb = it as DialogueBuilder
                val warden = Cast.firstmade
                MathAndUtil.enqueueWithIndex("Toll house kept. The road stays open.",
                    "Мытный дом за нами. Дорога открыта.", nb, 0, warden)
                nb.addTownStep(2, Cast.count, LocalizedText("Thank you, wardens.",
                    "Благодарю, стражи."))
                MathAndUtil.enqueueWithIndex("Not for you. For the road.",
                    "Не ради вас. Ради дороги.", nb, 0, warden)
                Unit
            }

            3 -> p1.let { it as DialogueBuilder
                it.addResolvedStop(CampaignData5.settings, LocalizedText("Don't stop. Don't look. Go round.",
                    "Не стоять. Не смотреть. В обход."))
                Unit
            }

            4 -> p1.let {
                val nb = it as DialogueBuilder
                // Mixes the two queueing styles: enqueueJob takes the shared cfg instead of an
                // index and a speaker, while the next two lines go to index 1 and index 0 with
                // different speakers.
                MathAndUtil.enqueueJob("Stones from the west.",
                    "Камни с запада.", nb, cfg)
                MathAndUtil.enqueueWithIndex("Out of my band, lizard.",
                    "Прочь с моей полосы, ящерица.", nb, 1, Cast.grist)
                MathAndUtil.enqueueWithIndex("Your band. Our eggs.",
                    "Ваша полоса. Наши яйца.", nb, 0, Cast.coldblood)
                Unit
            }

            5 -> p1.let {
                val gfs = it as TownGraph
                // The && short-circuits, so findNextTarget is never called when selectCandidates
                // returns null. A true result means both values branch 6 forces with !! are
                // present.
                CampaignData5.selectCandidates(gfs) != null && CampaignData5.findNextTarget(gfs) != null
            }

            6 -> p1.let { nb ->
                val gfs = nb as TownGraph
                // t = 24 is passed to every arm town and later to rA, and g aliases the node list
                // that the loops below index and edit.
                val t = 24; val g = gfs.map.nodes
                // Both !! throw NullPointerException when branch 5's check would have returned
                // false.
                val sel = CampaignData5.selectCandidates(gfs)!!
                val sp = CampaignData5.findNextTarget(gfs)!!
                // Exactly four lookups, for arguments 0 to 3, so the destructuring into rA, rT, rO
                // and rFar always finds four elements.
                val res = (0..3).map { gfs.findDeepestWithCost(it) }
                val (rA, rT, rO, rFar) = res
                // For every selected town, in order: the key is arm1, arm2 and so on, from the
                // index plus one; then applyUpdate gets 1, 24, HILLS and BASE; then size is zeroed
                // and markDone is called.
                sel.forEachIndexed { i, b -> gfs.registerTown("arm${i + 1}", b, null); gfs.applyUpdate(b, 1, t, Terrain.HILLS, Fortification.BASE); g[b].size = 0; gfs.markDone(b) }
                TownGraph.updateTownDefaults(gfs, rT, -1, 10, null, null, 24)
                // rFar is registered under "hill" with a display name before its defaults are set
                // on the next line.
                gfs.registerTown("hill", rFar, LocalizedText("The Quiet Hill", "Тихий холм"))
                TownGraph.updateTownDefaults(gfs, rFar, null, 40, Terrain.HILLS, Fortification.BASE, 2)
                TownGraph.updateTownDefaults(gfs, sp, 0, 8, null, null, 24)
                // Unowned neighbours of the first deep town
                val sporPair = (gfs.buildAdjacency()[rA] as List<Int>).filter { g[it].owner < 0 }
                sporPair.forEach { n -> TownGraph.updateTownDefaults(gfs, n, 0, 6, null, null, 24) }
                // rA is updated only after its neighbours were collected, so this change cannot
                // alter which neighbours were picked.
                TownGraph.updateTownDefaults(gfs, rA, null, t, null, null, 26)
                TownGraph.updateTownDefaults(gfs, rO, null, 30, Terrain.PLAINS, Fortification.DOUBLE, 2)
                // Adjacency is rebuilt here rather than reused, so it reflects every change made
                // so far. Towns in sel are excluded by name as well as by owner.
                val candidates = (gfs.buildAdjacency()[rO] as List<Int>).filter { g[it].owner < 0 && it !in sel }
                // Each town in the list returned for (1, candidates) receives the same applyUpdate
                // values: 2, 16, PLAINS and DOUBLE.
                for (town in s4.l_2.E0(1, candidates) as List<Int>) {
                    gfs.applyUpdate(town, 2, 16, Terrain.PLAINS, Fortification.DOUBLE)
                }
                // Every remaining unowned tile gets a level between 28 and 30
                for (i in g.indices) {
                    if (g[i].owner < 0) {
                        // Runs last, so it touches only towns still unowned after every step
                        // above. The value cycles with the index: i = 0 gives 28, 1 gives 29, 2
                        // gives 30 and 3 gives 28 again.
                        TownGraph.updateTownDefaults(gfs, i, null, i % 3 + 28, null, null, 26)
                    }
                }
                Unit
            }

            7 -> p1.let {
                val c = it as LevelBuilder
                // Level setup. Title and subtitle come from CampaignData5, slot-style lists get
                // entries 2 and 3, and one text slot takes the queen's name through a cast that
                // throws if that name is not a LocalizedText.
                c.title = CampaignData5.duskholm; c.subtitle = CampaignData5.quietDeep
                c.setHold(20f, false)
                c.heroLimit = r4.f_2(0, 2); c.flags.add(2); c.flags.add(3)
                c.lockSlots.add(2); c.lockSlots.add(3)
                c.texts[2] = Cast.queen.name as LocalizedText
                c.weights[1] = 0.25f
                val bat1 = RuleFactory.newRoadRule(3, null, 0, 14)
                // Every Route pairs a name and a trigger with the steps list of a fresh
                // DialogueBuilder, so no dialogue is shared between routes.
                c.rules.add(Route("ours", bat1, DialogueBuilder().also { nb ->
                    MathAndUtil.enqueueJob("Oh. Was that ours?",
                        "Ой. Это наш был?", nb, cfg)
                    MathAndUtil.enqueueWithIndex("The Giants never notice. They make ideal neighbours.",
                        "Великаны ничего не замечают. Из них выходят идеальные соседи.", nb, 0, Cast.count)
                }.steps, null))
                val bat2 = EventRule(9)
                // addAndWrap stores the route in c.rules and returns a value that the following
                // Route uses as its trigger. This chains wind (25f) to lamps (50f) to wrench, all
                // starting from EventRule(9).
                val wind = MathAndUtil.addAndWrap(c.rules, Route("wind", bat2,
                    DialogueBuilder().also { nb ->
                        nb.addResolvedStop(AiSettings(11), LocalizedText("The Count! Wind everything!",
                            "Граф! Заводите всё!"))
                    }.steps, null), 25f)
                val lamps = MathAndUtil.addAndWrap(c.rules, Route("lamps", wind,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueWithIndex("Here they let me keep the lamps, and nobody says tighter.",
                            "Здесь мне доверяют фонари, и никто не говорит «туже».", nb, 0, Cast.wendel)
                    }.steps, null), 50f)
                c.rules.add(Route("wrench", lamps,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueWithIndex("I've got Mother's big wrench, you know. Took it by mistake.",
                            "А у меня мамин большой ключ. Взял по ошибке.", nb, 0, Cast.wendel)
                        MathAndUtil.enqueueWithIndex("You never take anything by mistake.",
                            "Ты ничего не берёшь по ошибке.", nb, 0, Cast.count)
                    }.steps, null))
                val bat3 = RuleFactory.newRoadRule(2, null, 0, 14)
                c.rules.add(Route("weather", bat3,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueJob("Off to the fair? In this weather?",
                            "На ярмарку? В такую погоду?", nb, cfg)
                    }.steps, null))
                // The counting rule is handed ScriptStep(19), the branch that accepts only a
                // HERO_FELL event whose targetId is 0.
                val fell = RuleFactory.counting(1, false, ScriptStep(19))
                c.rules.add(Route("carefully", fell,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueHandler("Bring him home. Carefully.",
                            "Несите его домой. Осторожно.", nb, NearestNodeFinder(0))
                    }.steps, null)); Unit
            }

            8 -> p1.let { nb ->
                val b = nb as DialogueBuilder
                // The TimedStep takes b.cursor as it is now, before advance(0.5f) below moves it,
                // so it lands at the start of this sequence.
                b.steps.add(TimedStep(b.cursor, AiSettings(13)))
                MathAndUtil.enqueueWithIndex("We yield. Scatter!", "Мы сдаёмся. Врассыпную!", b, 1, Cast.count)
                b.advance(0.5f)
                MathAndUtil.enqueueWithIndex("You put the lamps out.",
                    "Ты погасила фонари.", b, 0, Cast.wendel)
                b.addTownStep(0, Cast.tinker, LocalizedText("Come home.",
                    "Пойдём домой."))
                MathAndUtil.enqueueWithIndex("Yes, Mother.", "Да, мама.", b, 0, Cast.wendel)
                Unit
            }

            9 -> p1.let { nb ->
                val b = nb as DialogueBuilder
                // Same pattern as branch 8: an action placed at the current cursor, then a single
                // line from the Count at index 1.
                b.steps.add(TimedStep(b.cursor, ScheduleNodeAction(1, 0, null)))
                MathAndUtil.enqueueWithIndex("Neighbours, then.", "Значит, соседи.", b, 1, Cast.count)
                Unit
            }

            10 -> p1.let { nb ->
                val b = nb as DialogueBuilder
                MathAndUtil.enqueueWithIndex("Paint a bat on the Lampfair arms.",
                    "Нарисуйте летучую мышь на руках у Фонарного.", b, 0, Cast.tinker)
                b.addTownStep(0, Cast.grist, LocalizedText("A bat. For the city that took Pell.",
                    "Мышь. Городу, который забрал Пелла."))
                MathAndUtil.enqueueWithIndex("Pell chose. So did Wendel. The chair's yours, Grist.",
                    "Пелл выбрал сам. И Вендель тоже. Кресло твоё, Грист.", b, 0, Cast.tinker)
                // After the lines, a marker, a 2.5 pause, one stance per index (DIPLOMATIC for 0,
                // IMPERIAL for 1), a resolver step for "lampfair" with 6f, and a 1.5 pause before
                // the closing exchange.
                b.addMarker(1)
                b.advance(2.5f)
                b.addAction(0, Stance.DIPLOMATIC)
                b.addAction(1, Stance.IMPERIAL)
                b.addResolverStep(SpawnEvent("lampfair"), 6f)
                b.advance(1.5f)
                b.addTownStep(0, Cast.wendel, LocalizedText("You came.",
                    "Ты пришла."))
                MathAndUtil.enqueueWithIndex("Show me the lamps.",
                    "Покажи мне фонари.", b, 0, Cast.tinker)
                Unit
            }

            11 -> p1.let { nb ->
                val b = nb as DialogueBuilder
                MathAndUtil.enqueueWithIndex("North of the Iron Teeth. No arms up there, no fences.",
                    "К северу от Железных Зубьев. Там нет ни рук, ни заборов.", b, 2, Cast.tinker)
                b.addTownStep(1, Cast.firebrand, LocalizedText("Goats?", "Козы?"))
                MathAndUtil.enqueueWithIndex("Goats.", "Козы.", b, 2, Cast.tinker)
                Unit
            }

            12 -> p1.let {
                val c = it as LevelBuilder
                // Titles come from CampaignData here, not CampaignData5 as in branch 7.
                c.title = CampaignData.bellHills; c.subtitle = CampaignData.quietDeep
                c.addRoute("bellows", "pass_w")
                c.pairs.add(r4.f_2(1, 2)); c.flags.add(1)
                c.weights[2] = 0.21f; c.weights[3] = 0.5f
                val belly = EventRule(16)
                // Trigger EventRule(16) with a descriptor for "bellows", the same key branch 18
                // registers on the graph.
                c.rules.add(Route("bells", belly, DialogueBuilder().also { nb ->
                    MathAndUtil.enqueueDescriptor("Bells! All the bells!",
                        "Колокола! Все колокола!", nb, SpawnEvent("bellows"))
                }.steps, null))
                val bat = RuleFactory.newTownStep(14, 2)
                // Chain: bat leads to rocks (30f), rocks to rail (40f) and rail to hammer (45f).
                // Each wrapped value triggers the next route.
                val rocks = MathAndUtil.addAndWrap(c.rules, Route("rocks", bat,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueJob("Rocks! We know about rocks now!",
                            "Камни! Мы теперь знаем про камни!", nb, cfg)
                    }.steps, null), 30f)
                val rail = MathAndUtil.addAndWrap(c.rules, Route("rail", rocks,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueDescriptor("Nobody ever fixed the bridge rail.",
                            "Перила на мосту так никто и не починил.", nb, SpawnEvent("arm"))
                    }.steps, null), 40f)
                val hammerSteps = DialogueBuilder().also { nb ->
                    MathAndUtil.enqueueWithIndex("Paint a hammer on the west arms.",
                        "Нарисуйте молот на западных руках.", nb, 0, Cast.tinker)
                }.steps
                // The wrapped hammer route becomes the trigger of the "dwarves" rule, which is
                // handed ScriptStep(15), the DialogueBuilder branch with the dwarf arrival lines.
                c.addRule("dwarves",
                    MathAndUtil.addAndWrap(c.rules, Route("hammer", rail, hammerSteps, null), 45f), ScriptStep(15))
                // Built straight from EventRule(15) and added outside the chain above.
                val gate = EventRule(15)
                c.rules.add(Route("gate", gate,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueDescriptor("Is that her? Open the gate!",
                            "Это она? Открывайте ворота!", nb, SpawnEvent("bellows"))
                    }.steps, null))
                Unit
            }

            13 -> p1.let {
                val c = it as LevelBuilder
                c.title = CampaignData.lampRoad; c.subtitle = CampaignData.quietDeep
                // Unlike branch 7, the queen's name goes into text slot 0 and two weights are set.
                c.pairs.add(r4.f_2(0, 2))
                c.texts[0] = Cast.queen.name as LocalizedText
                c.weights[1] = 0.45f; c.weights[2] = 0.1f
                val bat1 = RuleFactory.newUnitRule(Zone.COURT, 0)
                c.rules.add(Route("pies", bat1, DialogueBuilder().also { nb ->
                    MathAndUtil.enqueueJob("Pies to the front! Mind the crust!",
                        "Пироги на передовую! Корочку берегите!", nb, cfg)
                }.steps, null))
                val bat2 = RuleFactory.newRoadRule(0, null, 0, 14)
                c.rules.add(Route("write", bat2,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueJob("Off to the fair? Write!",
                            "На ярмарку? Пиши!", nb, cfg)
                    }.steps, null))
                // The burn, fuel and home routes fire on EntityCountCheck triggers, each built
                // from two integers: (6, 1), (8, 1) and (1, 2).
                val burn = EntityCountCheck(6, 1)
                c.rules.add(Route("burn", burn,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueWithIndex("I'll feed your march, Tinker. I won't burn that city.",
                            "Я накормлю ваш поход, Мастерица. Но тот город жечь не стану.", nb, 0, Cast.queen)
                        MathAndUtil.enqueueWithIndex("Then stay on the Lea.",
                            "Тогда оставайтесь на Лугу.", nb, 2, Cast.tinker)
                    }.steps, null))
                val fuel = EntityCountCheck(8, 1)
                c.rules.add(Route("fuel", fuel,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueHandler("Halfling pies. Best fuel there is.",
                            "Пироги полуросликов. Лучшее топливо.", nb, NearestNodeFinder(2))
                    }.steps, null))
                val home = EntityCountCheck(1, 2)
                c.rules.add(Route("home", home,
                    DialogueBuilder().also { nb ->
                        MathAndUtil.enqueueWithIndex("Back to the city, all of you. Midwinter is close.",
                            "Все назад, в город. Солнцеворот близко.", nb, 1, Cast.count)
                    }.steps, null))
                Unit
            }

            14 -> p1.let {
                val c = it as LevelBuilder
                c.title = CampaignData.bellHills; c.subtitle = CampaignData.quietDeep
                c.pairs.add(r4.f_2(0, 2))
                c.weights[1] = 0.12f; c.weights[2] = 0.15f
                // The "none" route starts 10f after its condition's start and is wrapped with 30f.
                val belly = TimeElapsedCondition(10f)
                val noneSteps = DialogueBuilder().also { nb ->
                    MathAndUtil.enqueueWithIndex("The Count promised open plains. He has none to give.",
                        "Граф обещал вольные равнины. А дать ему нечего.", nb, 1, Cast.firebrand)
                }.steps
                // allOf joins the wrapped "none" route with a town rule, and the combined rule is
                // handed ScriptStep(11), the goats exchange.
                c.addRule("goats",
                    RuleFactory.allOf(
                        MathAndUtil.addAndWrap(c.rules, Route("none", belly, noneSteps, null), 30f),
                        RuleFactory.newTownRule(0, 1, null, 4)), ScriptStep(11))
                val hills = EntityCountCheck(1, 2)
                c.rules.add(Route("hills", hills, DialogueBuilder().also { nb ->
                    MathAndUtil.enqueueWithIndex("Fine. The hills have goats.",
                        "Ладно. В холмах есть козы.", nb, 1, Cast.firebrand)
                }.steps, null))
                Unit
            }

            15 -> p1.let {
                val docks = it as DialogueBuilder
                // Same opening as branch 8: the TimedStep takes the cursor before the marker, the
                // resolver step and advance(1.4f) move on.
                docks.steps.add(TimedStep(docks.cursor, AiSettings(14)))
                docks.addMarker(3)
                docks.addResolverStep(SpawnEvent("pass_n"), 3f)
                // Both the resolver step and the shout use SpawnEvent("pass_n").
                docks.addResolvedStop(SpawnEvent("pass_n"), LocalizedText("Beards tucked! Forward!",
                    "Бороды заправить! Вперёд!"))
                docks.advance(1.4f)
                MathAndUtil.enqueueWithIndex("We are here for the Orcs. Not for you.",
                    "Мы пришли за орками. Не за вами.", docks, 3, Cast.thane)
                MathAndUtil.enqueueWithIndex("Either way.", "Так или иначе.", docks, 0, Cast.tinker)
                Unit
            }

            16 -> p1.let {
                // Map layout. Road towns sit 250 apart in x from -900 to 850, with y alternating
                // 40 and 0 to form a zigzag. The interior row lies near y = -290, hills and plains
                // alternating.
                val s = it as MapBuilder
                // Road towns along the front
                listOf(-900f to 40f, -650f to 0f, -400f to 40f, -150f to 0f,
                    100f to 40f, 350f to 0f, 600f to 40f, 850f to 0f).forEachIndexed { k, (cx, cy) ->
                    MapBuilder.`addNode$default`(s, MathAndUtil.appendInt("r", k), cx, cy, -1, 6, Terrain.PLAINS, null, 0x180) }
                // Interior towns
                listOf(Triple(-780f, -280f, Terrain.HILLS), Triple(-420f, -300f, Terrain.PLAINS),
                    Triple(-60f, -290f, Terrain.HILLS), Triple(300f, -300f, Terrain.PLAINS),
                    Triple(660f, -280f, Terrain.HILLS)).forEachIndexed { k, (cx, cy, t) ->
                    MapBuilder.`addNode$default`(s, MathAndUtil.appendInt("i", k), cx, cy, -1, 7, t, null, 0x180) }
                // linkKeys names the road towns r0 to r7 and the interior towns i0 to i4, so the
                // keys appendInt builds from "r" and "i" with k must produce exactly these
                // strings.
                s.linkKeys("r0", "r1", "r2", "r3", "r4", "r5", "r6", "r7")
                s.linkKeys("i0", "r0"); s.linkKeys("i0", "r1")
                s.linkKeys("i1", "r2")
                // Interior towns are listed in x order, and each also connects to one or two road
                // towns below, for example i0 to r0 and r1.
                s.linkKeys("i0", "i1", "i2", "i3", "i4")
                s.linkKeys("i2", "r3"); s.linkKeys("i2", "r4")
                s.linkKeys("i3", "r5"); s.linkKeys("i4", "r6"); s.linkKeys("i4", "r7")
                Unit
            }

            17 -> p1.let {
                val g = it as TownGraph
                // True only when the lookup that branch 18 forces with !! finds a town.
                RuleFactory.findNearestTown(g) != null
            }

            18 -> p1.let { g1 ->
                val gfs = g1 as TownGraph
                // The keys "bellows" and "arm" registered here are the same strings branch 12
                // passes to SpawnEvent.
                gfs.registerTown("bellows", gfs.findDeepestWithCost(0), LocalizedText("Bellows", "Меха"))
                gfs.registerTown("bridge", gfs.findDeepestWithCost(1), LocalizedText("Coldbrook Bridge", "Мост на Холодном ручье"))
                val arm = RuleFactory.findNearestTown(gfs)!!
                gfs.registerTown("arm", arm, LocalizedText("Bell Arm", "Колокольная рука"))
                // Only the arm town is updated, with 0, 8, HILLS and BASE. Bellows and bridge are
                // just named.
                gfs.applyUpdate(arm, 0, 8, Terrain.HILLS, Fortification.BASE)
                Unit
            }

            19 -> p1.let {
                val e = it as GameEvent
                // Predicate for branch 7's counting rule: every other event type or target gives
                // false.
                e.type == EventType.HERO_FELL && e.targetId == 0
            }

            20 -> p1.let { l ->
                val list = l as List<*>
                // Expects at least two elements, an Int at index 0 and a Float at index 1.
                // Anything shorter throws IndexOutOfBoundsException, and wrong types throw
                // ClassCastException.
                e0.c_2(list[0] as Int, list[1] as Float, e0.b_2(0, list))
            }

            21 -> p1.let { s ->
                with(s as DrawScope) {
                    // Outlines the whole scope with a 1.2 dp line dashed 4 dp on and 3 dp off at
                    // phase 0. toPx uses the scope's density.
                    drawRect(Palette.ink, style = Stroke(1.2.dp.toPx(), pathEffect =
                        PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 3.dp.toPx()), 0f)))
                }
                Unit
            }

            // Returns its argument as a Long, so any other type throws.
            22 -> p1.let { sz -> sz as Long }

            23 -> p1.let { sz ->
                val n = sz as DrawScope; val c = Color(primaryColor.toULong())
                // Three circles of radius 0.11 times the height, centred horizontally. Their
                // vertical positions come from scaleAndOffset with i = 0, 1 and 2 and the factors
                // 0.34 and 0.16.
                val h = n.size.height
                for (i in 0 until 3) {
                    val x = n.size.width / 2
                    val y = MathAndUtil.scaleAndOffset(i.toFloat(), 0.34f, 0.16f, h)
                    n.drawCircle(c, h * 0.11f, Offset(x, y))
                }
                Unit
            }

            24 -> p1.let { s -> (s as DrawScope).let { n -> val c = Color(0xFF3B3A12)
                // Uses only the width, so the figure is laid out as if the canvas were square,
                // centred at (u/2, u/2).
                val u = n.size.width; val h = u / 2
                for (i in 0 until 8) {
                    // Eight dots 45 degrees apart on a circle of radius 0.36u. For i = 2, a = π/2,
                    // so the dot sits at (h, h + 0.36u), straight below the centre because
                    // Compose's y axis points down.
                    val a = i * 2 * PI / 8; val r = (0.36f * u).toDouble()
                    n.drawCircle(c, u * 0.085f, Offset((cos(a) * r).toFloat() + h, (sin(a) * r).toFloat() + h))
                }
                // A ring of radius 0.3u and stroke 0.14u, drawn after the dots, so it paints over
                // any part of them it overlaps.
                n.drawCircle(c, 0.3f * u, Offset(h, h), style = Stroke(u * 0.14f)) }
                Unit }

            25 -> p1.let { s -> (s as DrawScope).let { n -> val c = Palette.ink
                val u = n.size.width; val w = u * 0.11f; val d = 0.72f * u
                // The arc starts at -50 degrees and sweeps 280, ending at 230. This leaves an
                // 80-degree gap centred on 270, the top. Its 0.72u box at (0.14u, 0.18u) puts the
                // centre at (0.5u, 0.54u).
                n.drawArc(c, -50f, 280f, false, Offset(u * 0.14f, 0.18f * u), Size(d, d),
                    style = Stroke(w, cap = StrokeCap.Round))
                val mid = u * 0.5f
                // The vertical stroke runs through the arc's gap at the centre x, from 0.08u to
                // 0.48u, with the same width and round caps.
                n.drawLine(c, Offset(mid, 0.08f * u), Offset(mid, u * 0.48f), w, cap = StrokeCap.Round) }
                Unit }

            26 -> p1.let { c ->
                val v = c as Boolean
                // Branches 26 to 28 and the final one share a shape: cast to Boolean, store the
                // value, then call saveSettings right after each single change.
                Settings.sendHalf.value = v
                Settings.saveSettings()
                Unit }

            27 -> p1.let { c ->
                val v = c as Boolean
                Settings.adaptive.value = v
                Settings.saveSettings()
                Unit }

            28 -> p1.let { c ->
                val v = c as Boolean
                Settings.advDifficulty.value = v
                Settings.saveSettings()
                Unit }

            else -> p1.let { c ->
                val v = c as Boolean
                // Reached by step 29 and by any other number not matched above.
                Settings.scatter.value = v
                Settings.saveSettings()
                Unit
            }
        }
    }
}

/*
 * Defines campaign 4 as four playable nodes with bilingual titles, briefings and character
 * dialogue, plus static helpers that pick map nodes from a TownGraph or a BattleState. Java runs
 * static initialisers in text order, so the keys and texts declared above the static block are
 * already set when it builds the node list and passes it to the Campaign stored in campaign.
 * pickCentroidSite ranks unowned tiles by hop counts from each race's deepest town and by
 * closeness to the tile nearest the map's mean position. chooseTargets calls pickCentroidSite so
 * that its own choice never lands on that site. buildArmyPlan filters nodes around three deepest
 * towns and returns null as soon as any layout test fails.
 */
package campaign;

import app.compose.LevelMapFactory;
import app.map.ActionFunction;
import app.map.BattleState;
import app.map.MapData;
import app.map.ArrayLookup;
import app.map.PeopleKey;
import app.map.Progress;
import app.map.Race;
import app.map.Tile;
import app.map.Stance;
import app.map.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CampaignData4 {
    /**
     * Each key pairs a Race with a Stance; four of these keys are assigned to the nodes below and
     * gnomesImperial to the Campaign itself.
     */
    public static final PeopleKey gnomesImperial = new PeopleKey(Race.GNOMES, Stance.IMPERIAL);
    public static final PeopleKey elvesTrailblazing = new PeopleKey(Race.ELVES, Stance.TRAILBLAZING);
    public static final PeopleKey orcsMounted = new PeopleKey(Race.ORCS, Stance.MOUNTED);
    public static final PeopleKey wizardsHighland = new PeopleKey(Race.WIZARDS, Stance.HIGHLAND);
    public static final PeopleKey vampiresQuesting = new PeopleKey(Race.VAMPIRES, Stance.QUESTING);
    public static final PeopleKey halflingsRoyal = new PeopleKey(Race.HALFLINGS, Stance.ROYAL);
    public static final PeopleKey dwarvesLegendary = new PeopleKey(Race.DWARVES, Stance.LEGENDARY);
    public static final PeopleKey risenQuesting = new PeopleKey(Race.RISEN, Stance.QUESTING);

    /**
     * Every LocalizedText in this file takes the English text first and the Russian text second.
     */
    public static final LocalizedText quietDeep = new LocalizedText("the Quiet Deep", "Тихая Глубь");
    public static final LocalizedText gardenerQueen = new LocalizedText("the Gardener Queen", "Королева-Садовница");

    public static final MultiRule startingTurns = new MultiRule(7);

    /**
     * Being static final, this is assigned exactly once, at the end of the static block.
     */
    public static final Campaign campaign;

    static {
        // Node ids are "4-" plus the node's position, matching the number 4 given to Campaign
        // below; only nodes 4-3 and 4-4 pass a second rule text, and only 4-1 and 4-2 pass
        // ArmyMultipliers.
        List list = s4.k_2.b0(new NodeDefinition[]{
                new NodeDefinition(
                        "4-1",
                        new LocalizedText("The Greyweald", "Серолесье"),
                        elvesTrailblazing,
                        new LocalizedText(
                                "You are the Elves. Drive the Gnomes and the Orcs out of the Greyweald.",
                                "Вы — эльфы. Прогоните гномов и орков из Серолесья."
                        ),
                        0.4F,
                        null,
                        null,
                        null,
                        s4.k_2.b0(new PendingAction[]{
                                new PendingAction(CharacterRoster.starwarden, new LocalizedText("Your new arms are throwing stones into my wood, Grist.", "Ваши новые руки бросают камни в мой лес, Грист.")),
                                new PendingAction(CharacterRoster.grist, new LocalizedText("Road to Lampfair needs arms. Your wood's in the way.", "Дороге на Фонарный нужны руки. Ваш лес мешает.")),
                                new PendingAction(CharacterRoster.starwarden, new LocalizedText("This wood was old before your people built their first arm.", "Этот лес был старым, когда ваш народ ещё не построил первой руки."))
                        }),
                        s4.k_2.b0(new PendingAction[]{
                                new PendingAction(CharacterRoster.starwarden, new LocalizedText("Two arms burn. We will remember it for some centuries.", "Две руки горят. Мы будем помнить это несколько веков.")),
                                new PendingAction(CharacterRoster.grist, new LocalizedText("I'll build the next ones a hill further. Remember that too.", "Следующие поставлю на холм дальше. Это тоже запомните."))})
                        ,
                        null,
                        new PendingAction(CharacterRoster.starwarden, new LocalizedText("The oldest oak is down, Grist. That will not be forgotten.", "Самый старый дуб повален, Грист. Этого не забудут.")),
                        new ArmyMultipliers(0.0F, 1.33F, 0.0F, 5),
                        new LevelMapFactory(17),
                        10000
                ),
                new NodeDefinition(
                        "4-2",
                        new LocalizedText("The Star Road", "Звёздная дорога"),
                        wizardsHighland,
                        new LocalizedText(
                                "You are the Wizards. Drive both armies off the Star Road.",
                                "Вы — волшебники. Прогоните обе армии со Звёздной дороги."
                        ),
                        0.4F,
                        null,
                        null,
                        null,
                        s4.k_2.b0(new PendingAction[]{
                                new PendingAction(CharacterRoster.stargazer, new LocalizedText("Two armies through my observatory this week, gentlemen. Three lenses cracked.", "Две армии за неделю через мою обсерваторию, господа. Три линзы треснули.")),
                                new PendingAction(CharacterRoster.count, new LocalizedText("Forgive us, Stargazer. It is the only road to my city.", "Простите нас, Звездочёт. Это единственная дорога к моему городу.")),
                                new PendingAction(CharacterRoster.grist, new LocalizedText("And the only place to stop him.", "И единственное место, где его можно остановить."))
                        }),
                        m4.a_2.E(
                                new PendingAction(CharacterRoster.stargazer, new LocalizedText("Both armies have gone round. Note it down. Underline it.", "Обе армии пошли в обход. Запишите. Подчеркните.")))
                        ,
                        null,
                        new PendingAction(CharacterRoster.stargazer, new LocalizedText("The war marches through the observatory again. Mind the lenses!", "Война снова марширует через обсерваторию. Берегите линзы!")),
                        new ArmyMultipliers(0.5F, 0.0F, 0.0F, 6),new LevelMapFactory(18),
                        10000
                ),
                new NodeDefinition(
                        "4-3",
                        new LocalizedText("The Last Free Village", "Последняя вольная деревня"),
                        orcsMounted,
                        new LocalizedText(
                                "You are the Orcs. Hold Stonecross 20 s before the Halflings do.",
                                "Вы — орки. Удержите Камнекрёст 20 с раньше полуросликов."
                        ),
                        0.4F,
                        new LocalizedText(
                                "The Dwarves' armies stay in their towns.",
                                "Армии дворфов не покидают своих городов."
                        ),
                        null,
                        m4.a_2.E(
                                Stance.PILLAGING
                        ),
                        s4.k_2.b0(new PendingAction[]{
                                new PendingAction(CharacterRoster.firebrand, new LocalizedText("The goats are dead, Thane. Last night we ate the grain off your wagons.", "Козы пали, Тан. Вчера ночью мы съели зерно с твоих телег.")),
                                new PendingAction(CharacterRoster.thane, new LocalizedText("That was winter grain for three passes. It is carved, Firebrand.", "Это было зимнее зерно трёх перевалов. Это высечено на камне, Поджигатель.")),
                                new PendingAction(CharacterRoster.firebrand, new LocalizedText("Carve away. Stonecross is the last free village. We take it, or we starve.", "Высекай. Камнекрёст последняя вольная деревня. Возьмём её или помрём с голоду."))
                        }),
                        s4.k_2.b0(new PendingAction[]{
                                new PendingAction(CharacterRoster.firebrand, new LocalizedText("Stonecross! We eat this winter!", "Камнекрёст наш! Этой зимой поедим!")),
                                new PendingAction(CharacterRoster.thane, new LocalizedText("Eat well, Firebrand. We are coming for the grain.", "Ешь досыта, Поджигатель. Мы придём за зерном."))})
                        ,
                        null,
                        new PendingAction(CharacterRoster.firebrand, new LocalizedText("Fences on Stonecross. Nothing left to eat but fence posts.", "Изгороди на Камнекрёсте. Есть нечего, разве что столбы.")),null,
                        new LevelMapFactory(19),
                        41488
                ),
                new NodeDefinition(
                        "4-4",
                        new LocalizedText("The Field After", "Поле после битвы"),
                        risenQuesting,
                        new LocalizedText(
                                "You are the Risen. Bring the Pale Shepherd to the Barrow. If he falls, you lose.",
                                "Вы — восставшие. Приведите Бледного Пастыря к Кургану. Если он падёт, вы проиграете."
                        ),
                        0.4F,
                        new LocalizedText(
                                "You lose if the Pale Shepherd falls.",
                                "Вы проиграете, если Бледный Пастырь падёт."
                        ),
                        null,
                        null,
                        s4.k_2.b0(new PendingAction[]{
                                new PendingAction(CharacterRoster.shepherd, new LocalizedText("The dead of your field are up and walking, foreman. I'm taking them to the Barrow.", "Мёртвые с твоего поля поднялись и бродят, старшина. Я веду их к Кургану.")),
                                new PendingAction(CharacterRoster.grist, new LocalizedText("Not across my roads, Shepherd.", "Только не по моим дорогам, Пастырь.")),
                                new PendingAction(CharacterRoster.shepherd, new LocalizedText("Some of them are yours. One keeps asking for you.", "Кое-кто из них твой. Один всё зовёт тебя."))})
                        ,
                        s4.k_2.b0(new PendingAction[]{
                                new PendingAction(CharacterRoster.shepherd, new LocalizedText("Lie down. You did enough. Pell too.", "Ложитесь. Вы сделали довольно. И Пелл тоже.")),
                                new PendingAction(CharacterRoster.grist, new LocalizedText("The Count sent Pell to that field. The Count will pay.", "Граф отправил Пелла на это поле. Граф заплатит."))})
                        ,
                        null,
                        new PendingAction(CharacterRoster.shepherd, new LocalizedText("I fell, and the flock wandered. Up again, all of you.", "Я пал, и стадо разбрелось. Вставайте, все, ещё раз.")),
                        null,new LevelMapFactory(20),
                        42512
                )
        });

        // Built after the node list, because the constructor receives that list as its last
        // argument.
        campaign = new Campaign(4, new LocalizedText("Under the Arms", "В тени рук"), gnomesImperial, new LocalizedText(
                "Thirty nights to Midwinter. You are the peoples who live within two roads of the arms.",
                "Тридцать ночей до Солнцеворота. Вы — народы, что живут в двух дорогах от рук."
        ), list);
    }

    /**
     * Both EntityCountCheck objects use the same id and differ only in their second argument, 2
     * and 0, and RuleFactory.allOf combines them into one Requirement.
     */
    public static Requirement countRequirement(int id) {
        return RuleFactory.allOf(new EntityCountCheck(id, 2), new EntityCountCheck(id, 0));
    }

    /**
     * Picks an unowned site that every race reaches in at least two hops and the first two
     * races in at most three, preferring balanced, short hop counts close to the map's centre.
     */
    public static Integer pickCentroidSite(TownGraph graph) {
        MapData map = graph.map;
        List nodes = map.nodes;
        // hopsByRace gets one int array for each value yielded over map.races. That array holds
        // the hop counts from the node that findDeepestWithCost returns for the value. Later code
        // indexes the arrays by node index and always reads entries 0 and 1, so map.races needs at
        // least two entries.
        m5.b_2 raceIndices = m4.a_2.w(map.races);
        ArrayList hopsByRace = new ArrayList<>(s4.m_2.d0(raceIndices));
        Iterator raceIterator = raceIndices.iterator();

        while (true) {
            m5.c_2 progression = (m5.c_2) raceIterator;
            if (!progression.f) {
                break;
            }
            hopsByRace.add(graph.hopDistances(graph.findDeepestWithCost(progression.nextInt())));
        }

        Iterator nodeIterator = nodes.iterator();
        // The centre is the plain mean of the node coordinates, taken in two passes; tiles at x 0,
        // 100 and 500 give centerX 200.
        double sumY = 0.0D;
        double sumX = 0.0D;

        while (nodeIterator.hasNext()) {
            sumX += (double) ((Tile) nodeIterator.next()).x;
        }

        float centerX = (float) sumX / nodes.size();
        nodeIterator = nodes.iterator();

        while (nodeIterator.hasNext()) {
            sumY += (double) ((Tile) nodeIterator.next()).y;
        }

        float centerY = (float) sumY / nodes.size();
        m5.b_2 nodeIndices = m4.a_2.w(nodes);
        ArrayList allIndices = new ArrayList<>();
        Iterator indexIterator = nodeIndices.iterator();

        while (true) {
            m5.c_2 progression = (m5.c_2) indexIterator;
            if (!progression.f) {
                break;
            }
            allIndices.add(progression.next());
        }

        // The free centre point is snapped to the nearest real tile, because the scoring below
        // measures graph.distance between node indices. Strict comparison keeps the earliest index
        // on ties. With no nodes the iterator is empty, center stays null and the method returns
        // null.
        Iterator nearestIterator = allIndices.iterator();
        Object nearest;
        if (!nearestIterator.hasNext()) {
            nearest = null;
        } else {
            nearest = nearestIterator.next();
            if (nearestIterator.hasNext()) {
                int index = ((Number) nearest).intValue();
                Tile tile = (Tile) nodes.get(index);
                float bestDistance = (float) Math.hypot(tile.x - centerX, tile.y - centerY);

                do {
                    Object next = nearestIterator.next();
                    int nextIndex = ((Number) next).intValue();
                    tile = (Tile) nodes.get(nextIndex);
                    float distance = (float) Math.hypot(tile.x - centerX, tile.y - centerY);
                    if (Float.compare(bestDistance, distance) > 0) {
                        nearest = next;
                        bestDistance = distance;
                    }
                } while (nearestIterator.hasNext());
            }
        }

        Integer center = (Integer) nearest;
        Object best;
        if (center != null) {
            int centerIndex = center;
            m5.b_2 siteIndices = m4.a_2.w(nodes);
            ArrayList sites = new ArrayList<>();
            Iterator siteIterator = siteIndices.iterator();

            // The label lets the inner race loop abandon the current tile with continue candidates
            // as soon as any race is fewer than two hops away.
            candidates:
            while (true) {
                m5.c_2 progression = (m5.c_2) siteIterator;
                if (!progression.f) {
                    break;
                }

                Object next = progression.next();
                int index = ((Number) next).intValue();
                // Only tiles with a negative owner can become sites.
                if (((Tile) nodes.get(index)).owner < 0) {
                    if (!hopsByRace.isEmpty()) {
                        int size = hopsByRace.size();
                        int i = 0;
                        while (i < size) {
                            int[] hops = (int[]) hopsByRace.get(i);
                            i++;
                            if (hops[index] < 2) {
                                continue candidates;
                            }
                        }
                    }

                    // The upper bound applies only to races 0 and 1, so a tile with hops 2 and 4
                    // for them fails here even if every other race is far away.
                    if (((int[]) hopsByRace.get(0))[index] <= 3 && ((int[]) hopsByRace.get(1))[index] <= 3) {
                        sites.add(next);
                    }
                }
            }

            Iterator bestIterator = sites.iterator();
            if (!bestIterator.hasNext()) {
                best = null;
            } else {
                best = bestIterator.next();
                if (bestIterator.hasNext()) {
                    int index = ((Number) best).intValue();
                    // Hop imbalance dominates, then the hop total, then the distance to the centre
                    // tile, as long as distances stay under 10000. Example: hops 3 and 2 at
                    // distance 150 score 100000 + 50000 + 150 = 150150. Hops 2 and 2 at distance
                    // 400 score 40000 + 400 = 40400, so the second tile wins.
                    float bestScore = Math.abs(((int[]) hopsByRace.get(0))[index] - ((int[]) hopsByRace.get(1))[index]) * 100000.0F + (float) (((int[]) hopsByRace.get(0))[index] + ((int[]) hopsByRace.get(1))[index]) * 10000.0F + graph.distance(index, centerIndex);

                    do {
                        Object next = bestIterator.next();
                        int nextIndex = ((Number) next).intValue();
                        float score = Math.abs(((int[]) hopsByRace.get(0))[nextIndex] - ((int[]) hopsByRace.get(1))[nextIndex]) * 100000.0F + (float) (((int[]) hopsByRace.get(0))[nextIndex] + ((int[]) hopsByRace.get(1))[nextIndex]) * 10000.0F + graph.distance(nextIndex, centerIndex);
                        // Only a strictly lower score replaces best, so the earliest index wins
                        // ties.
                        if (Float.compare(bestScore, score) > 0) {
                            best = next;
                            bestScore = score;
                        }
                    } while (bestIterator.hasNext());
                }
            }
        } else {
            best = null;
        }

        // Null both when no centre tile exists and when no tile passed the owner and hop filters.
        return (Integer) best;
    }

    /**
     * Returns the unitId of the owner-1 unit nearest to the interpolated position of any
     * projectile that is not done and has index 0, or null when no such unit is closer than 400.
     */
    public static Integer findNearestAnchor(BattleState armies) {
        // This two-element buffer is refilled by interpolatePosition for each projectile and then
        // compared against unit.x and unit.y.
        float[] thresholds = new float[2];
        // 400 works as a cut-off because the test below is strict: a unit at 399.9 can be chosen,
        // and one at exactly 400 never is.
        float best = 400.0F;
        Integer result = null;

        // best carries over from one projectile to the next, so the result is the closest
        // unit-projectile pair overall rather than per projectile.
        for (Object projectileElement : armies.projectiles) {
            Progress projectile = (Progress) projectileElement;
            if (!projectile.done && projectile.index == 0) {
                // The shared buffer must be refilled before the unit loop, or distances would be
                // measured from the previous projectile's position.
                armies.interpolatePosition(projectile, thresholds);

                for (Object unitElement : armies.nodes) {
                    Unit unit = (Unit) unitElement;
                    if (unit.owner == 1) {
                        float distance = (float) Math.hypot(unit.x - thresholds[0], unit.y - thresholds[1]);
                        // The strict comparison keeps the earlier unit when two are equally close.
                        if (distance < best) {
                            best = distance;
                            result = unit.unitId;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns [target, chosen] or null. target is the node from findDeepestWithCost(2). chosen is
     * the neighbour of target nearest to it that has negative owner, is at least 2 hops from the
     * node of findDeepestWithCost(0), and is not the centroid site.
     */
    public static List chooseTargets(TownGraph graph) {
        int target = graph.findDeepestWithCost(2);
        int[] hops = graph.hopDistances(graph.findDeepestWithCost(0));
        // Only target's own neighbour list is searched, so a target with no neighbours, or with
        // none that pass the tests, makes the method return null.
        ArrayList neighbours = graph.buildAdjacency()[target];
        ArrayList candidates = new ArrayList<>();
        int size = neighbours.size();
        int i = 0;

        while (i < size) {
            Object element = neighbours.get(i);
            i++;
            int node = ((Number) element).intValue();
            if (((Tile) graph.map.nodes.get(node)).owner < 0 && hops[node] >= 2) {
                // pickCentroidSite runs again for each neighbour that passes the owner and hop
                // tests. A null site excludes nothing, and the null check also keeps the unboxing
                // in node != site from failing.
                Integer site = pickCentroidSite(graph);
                if (site == null || node != site) {
                    candidates.add(element);
                }
            }
        }

        Iterator candidateIterator = candidates.iterator();
        Object closest;
        if (!candidateIterator.hasNext()) {
            closest = null;
        } else {
            closest = candidateIterator.next();
            if (candidateIterator.hasNext()) {
                // Candidates are ranked by graph.distance to target, and strict comparison keeps
                // the earliest one on ties.
                float bestDistance = graph.distance(((Number) closest).intValue(), target);

                do {
                    Object next = candidateIterator.next();
                    float distance = graph.distance(((Number) next).intValue(), target);
                    if (Float.compare(bestDistance, distance) > 0) {
                        closest = next;
                        bestDistance = distance;
                    }
                } while (candidateIterator.hasNext());
            }
        }

        Integer chosen = (Integer) closest;
        // The returned list holds target first and chosen second.
        return chosen != null ? s4.k_2.b0(new Integer[]{target, chosen}) : null;
    }

    /**
     * Returns null unless every test below passes; otherwise hands pair and the two-element list
     * [first, second] to r4.f_2.
     */
    public static r4.f_2 buildArmyPlan(TownGraph graph) {
        // The three towns come from findDeepestWithCost with 0, 1 and 2, and only townA and townB
        // get hop arrays.
        int townA = graph.findDeepestWithCost(0);
        int townB = graph.findDeepestWithCost(1);
        int townC = graph.findDeepestWithCost(2);
        Set capitalIds = s4.z_2.e0(new Integer[]{townA, townB, townC});
        int[] navA = graph.hopDistances(townA);
        int[] navB = graph.hopDistances(townB);
        List nodes = graph.map.nodes;
        ArrayList candidates = new ArrayList<>();
        Iterator nodeIterator = m4.a_2.w(nodes).iterator();

        while (true) {
            m5.c_2 progression = (m5.c_2) nodeIterator;
            if (!progression.f) {
                break;
            }

            Object next = progression.next();
            int node = ((Number) next).intValue();
            // Removes townB, townC and every neighbour of townB or townC, but never townA. The
            // node != townA test short-circuits first, so townA stays even when it neighbours
            // townB.
            if (node != townA
                    && (capitalIds.contains(node) || graph.buildAdjacency()[townB].contains(node) || graph.buildAdjacency()[townC].contains(node))) {
                continue;
            }

            candidates.add(next);
        }

        // pair is derived from candidates using navA and townA, and the checks that follow require
        // it to hold at least six nodes, each no more than two hops from townA.
        List pair = s4.l_2.E0(6, s4.l_2.D0(candidates, m1.f_2.u(new ArrayLookup(navA, 1), new ActionFunction(graph, townA, 3))));

        if (pair.size() < 6) {
            return null;
        }

        if (!pair.isEmpty()) {
            Iterator pairIterator = pair.iterator();

            while (pairIterator.hasNext()) {
                int node = ((Number) pairIterator.next()).intValue();
                if (navA[node] > 2) {
                    return null;
                }
            }
        }

        // townA must lie at least 300 left of townB, and townC no lower in y than both. For
        // example, townA.x 100 with townB.x 350 fails because 100 > 50, while townB.x 450 passes.
        if (((Tile) nodes.get(townA)).x > ((Tile) nodes.get(townB)).x - 300.0F
                || ((Tile) nodes.get(townC)).y > Math.min(((Tile) nodes.get(townA)).y, ((Tile) nodes.get(townB)).y)) {
            return null;
        }

        ArrayList routingCandidates = new ArrayList<>();
        Iterator routingIterator = m4.a_2.w(nodes).iterator();

        while (true) {
            m5.c_2 progression = (m5.c_2) routingIterator;
            if (!progression.f) {
                break;
            }

            Object next = progression.next();
            int routingIndex = ((Number) next).intValue();
            if (!pair.contains(routingIndex) && !capitalIds.contains(routingIndex)) {
                int hopsFromB = navB[routingIndex];
                // A routing node is one or two hops from townB and strictly nearer townB than
                // townA, with navA at least 2. navB 2 with navA 3 passes; navB 2 with navA 2
                // fails.
                if (1 <= hopsFromB && hopsFromB < 3) {
                    int hopsFromA = navA[routingIndex];
                    if (hopsFromB < hopsFromA && hopsFromA >= 2 && !pair.isEmpty()) {
                        Iterator pairIterator = pair.iterator();

                        while (pairIterator.hasNext()) {
                            int pairNode = ((Number) pairIterator.next()).intValue();
                            // Being close to townA does not count even when townA is in pair. One
                            // pair node within 380 is enough, and the break keeps the same node
                            // from being added twice.
                            if (pairNode != townA && graph.distance(routingIndex, pairNode) <= 380.0F) {
                                routingCandidates.add(next);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The order of sorted comes from DistanceComparator built over navB, pair and graph, and
        // the search for second walks it in that order.
        List sorted = s4.l_2.D0(routingCandidates, new DistanceComparator(navB, pair, graph, 0));
        Integer first = (Integer) s4.l_2.n0(sorted);
        if (first != null) {
            int firstIndex = first;
            Iterator sortedIterator = sorted.iterator();

            Object second;
            while (true) {
                if (!sortedIterator.hasNext()) {
                    second = null;
                    break;
                }

                Object next = sortedIterator.next();
                int nextIndex = ((Number) next).intValue();
                // second is the earliest entry in sorted that differs from first, is not adjacent
                // to it and lies more than 260 from it; an entry 250 away is skipped.
                if (nextIndex != firstIndex && !graph.buildAdjacency()[firstIndex].contains(nextIndex) && graph.distance(nextIndex, firstIndex) > 260.0F) {
                    second = next;
                    break;
                }
            }

            Integer secondIndex = (Integer) second;
            // Null when no entry satisfies the spacing rules against first.
            return secondIndex != null ? new r4.f_2(pair, s4.k_2.b0(new Integer[]{first, secondIndex})) : null;
        }

        // Reached only when first is null.
        return null;
    }
}

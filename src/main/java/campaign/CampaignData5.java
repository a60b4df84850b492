/*
 * Builds the data for campaign 5 once, in the static initializer: the army keys, the place names,
 * six level definitions and the Campaign that lists them in order. It also holds three search
 * helpers that read a TownGraph or BattleState and keep no state between calls. selectCandidates
 * and findNextTarget both measure hop distances from the tile returned by findDeepestWithCost(0),
 * and findNextTarget calls selectCandidates first, so a null from selectCandidates also makes
 * findNextTarget return null. findNearestExit is separate and works on live battle positions
 * rather than the tile graph.
 */
package campaign;

import app.compose.LevelMapFactory;
import app.map.BattleState;
import app.map.Progress;
import app.map.Tile;
import app.map.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every field is static and final, and the class is abstract with no instance members, so it
 * serves only as a holder for this shared data.
 */
public abstract class CampaignData5 {
    /**
     * Each army key pairs a race with a stance. The node definitions below and the Campaign refer
     * to these shared instances rather than building their own.
     */
    public static final app.map.PeopleKey vampireArmy = new app.map.PeopleKey(app.map.Race.VAMPIRES, app.map.Stance.QUESTING);
    public static final app.map.PeopleKey gnomeArmy = new app.map.PeopleKey(app.map.Race.GNOMES, app.map.Stance.IMPERIAL);
    public static final app.map.PeopleKey lizardfolkArmy = new app.map.PeopleKey(app.map.Race.LIZARDFOLK, app.map.Stance.ROGUE);
    public static final app.map.PeopleKey halflingArmy = new app.map.PeopleKey(app.map.Race.HALFLINGS, app.map.Stance.ROYAL);
    public static final app.map.PeopleKey giantArmy = new app.map.PeopleKey(app.map.Race.GIANTS, app.map.Stance.HIGHLAND);
    public static final app.map.PeopleKey golemArmy = new app.map.PeopleKey(app.map.Race.GOLEMS, app.map.Stance.DIPLOMATIC);
    public static final app.map.PeopleKey orcArmy = new app.map.PeopleKey(app.map.Race.ORCS, app.map.Stance.PILLAGING);
    /**
     * These five place names get their values in the static block rather than here. They are all
     * set before the block builds any node.
     */
    public static final LocalizedText duskholm;
    public static final LocalizedText lowLea;
    public static final LocalizedText bellHills;
    public static final LocalizedText quietDeep;
    public static final LocalizedText tollArm;
    public static final MultiRule settings;
    public static final Campaign campaign;

    static {
        // Each LocalizedText is given the English text first and the Russian text second, and
        // every text in this class keeps that order.
        duskholm = new LocalizedText("Duskholm", "Сумрачный Холм");
        lowLea = new LocalizedText("The Low Lea", "Низинный Луг");
        bellHills = new LocalizedText("The Bell Hills", "Колокольные холмы");
        quietDeep = new LocalizedText("the Quiet Deep", "Тихая Глубь");
        tollArm = new LocalizedText("the Toll Arm", "Мытная рука");
        // Assigned once here and not read anywhere else in this class.
        settings = new MultiRule(10);
        final LocalizedText title1 = new LocalizedText("Under the Stones", "Под камнями");
        final LocalizedText goal1 = new LocalizedText("Take the Toll Arm and hold it 15 s.", "Возьмите Мытную руку и удержите её 15 с.");
        final LocalizedText notes1 = new LocalizedText("Lampfair holds 30 shields. Here, Gnome towns throw a stone every 2 s, not every 4 s.", "Фонарный держит 30 щитов. Здесь гномьи города бросают камень каждые 2 с, а не 4 с.");
        // Each node takes two dialogue lists. Judging by their lines, the first sets up the fight
        // and the second follows a win. The lists are built from PendingAction arrays by
        // s4.k_2.b0, with each action pairing a speaker with a line.
        final List dialogue = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.tansy, new LocalizedText("Mrs. Fennick didn't wake up today, Count. That's three this week.", "Миссис Фенник сегодня не проснулась, Граф. Уже третья за неделю.")),
                new PendingAction(Speakers.count, new LocalizedText("When nobody comes, the old ones go first. I need one road open.", "Когда никто не приходит, первыми уходят старики. Мне нужна одна открытая дорога.")),
                new PendingAction(Speakers.wendel, new LocalizedText("The nearest arm's the Toll Arm, and that's Grist's. He'll never open it.", "Ближе всех Мытная рука, а она Гриста. Он её ни за что не откроет.")),
                new PendingAction(Speakers.count, new LocalizedText("Then we will take it from him.", "Тогда мы её у него отнимем."))
        });
        final List dialogue2 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.count, new LocalizedText("One road is open. Someone will come.", "Одна дорога открыта. Кто-нибудь придёт.")),
                new PendingAction(Speakers.wendel, new LocalizedText("Someone already has. A Gnome off the Toll Arm, asking for soup.", "Уже пришёл. Гном с Мытной руки, просит супу."))
        });
        // Each node takes a single PendingAction as its fail line, separate from the two dialogue
        // lists.
        final PendingAction failLine1 = new PendingAction(Speakers.tansy, new LocalizedText("Another one didn't wake today.", "Сегодня ещё один не проснулся."));
        // Nodes 5-1, 5-3 and 5-5 each get their own ArmyMultipliers, and the other three nodes
        // pass null in that slot. The first values used are 1.1, 0.42 and 1.5, and the remaining
        // arguments are the same each time.
        final ArmyMultipliers armyMultipliers = new ArmyMultipliers(1.1f, 0.0f, 0.0f, 6);
        // Each node gets its own LevelMapFactory, numbered 21 to 26 in the same order as the nodes
        // 5-1 to 5-6.
        final LevelMapFactory mapFactory1 = new LevelMapFactory(21);
        // The constructor argument order is the same for all six nodes: id, title, army, goal,
        // 0.4f, notes, two nulls, the two dialogue lists, null, fail line, multipliers, map
        // factory, and a last number. That last number alternates by position, 9744 for the odd
        // nodes and 42512 for the even ones.
        NodeDefinition nodeDef = new NodeDefinition(
                "5-1", title1, vampireArmy, goal1, 0.4f,
                notes1, null, null, dialogue, dialogue2,
                null, failLine1, armyMultipliers, mapFactory1, 9744
        );
        final LocalizedText title2 = new LocalizedText("Warm Mud", "Тёплая грязь");
        final LocalizedText goal2 = new LocalizedText("You are the Lizardfolk. Bring the Coldblood to Warmwell. If she falls, you lose.", "Вы — ящеролюды. Доведите Хладнокровную до Тёплого Ключа. Если она падёт, вы проиграете.");
        final LocalizedText notes2 = new LocalizedText("Lampfair holds 30 shields and can't be taken. The Count's armies stay in his towns. You lose if the Coldblood falls.", "Фонарный держит 30 щитов, и его не взять. Армии Графа не покидают его городов. Вы проиграете, если Хладнокровная падёт.");
        final List dialogue3 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.coldblood, new LocalizedText("Frost soon. Eggs need warm mud. The band by Lampfair is empty. We go.", "Скоро мороз. Яйцам нужна тёплая грязь. Полоса у Фонарного пуста. Идём.")),
                new PendingAction(Speakers.grist, new LocalizedText("That band's inside my arms' throw. Anyone in it gets stones.", "Эта полоса под бросками моих рук. Кто туда сунется, получит камень.")),
                new PendingAction(Speakers.count, new LocalizedText("And anyone in it is my neighbour. Welcome, Coldblood.", "А кто туда придёт, тот мой сосед. Добро пожаловать, Хладнокровная.")),
                new PendingAction(Speakers.coldblood, new LocalizedText("We don't fight your war. We walk past it.", "Ваша война не наша. Мы пройдём мимо.")),
        });
        final List dialogue4 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.coldblood, new LocalizedText("Eggs in the warm mud. We leave at the thaw.", "Яйца в тёплой грязи. Уйдём, когда оттает.")),
                new PendingAction(Speakers.count, new LocalizedText("Neighbours for a season, then. I will take a season.", "Значит, соседи на один сезон. Я согласен и на сезон."))
        });
        final PendingAction failLine2 = new PendingAction(Speakers.coldblood, new LocalizedText("Too many stones, too cold. No eggs this year.", "Слишком много камней, слишком холодно. В этом году яиц не будет."));
        final LevelMapFactory mapFactory2 = new LevelMapFactory(22);
        // This node is played as the Lizardfolk army and passes no multipliers.
        NodeDefinition nodeDef2 = new NodeDefinition(
                "5-2", title2, lizardfolkArmy, goal2, 0.4f,
                notes2, null, null, dialogue3, dialogue4,
                null, failLine2, null, mapFactory2, 42512
        );
        final LocalizedText title3 = new LocalizedText("The Count Rides", "Граф выезжает");
        final LocalizedText goal3 = new LocalizedText("Take three Gnome arms and hold them 20 s. You lose if the Count falls twice.", "Возьмите три гномьи руки и удержите их 20 с. Вы проиграете, если Граф падёт дважды.");
        final LocalizedText notes3 = new LocalizedText("You lose if the Count falls twice. Giant and Halfling armies stay in their towns.", "Вы проиграете, если Граф падёт дважды. Великаны и полурослики не покидают своих городов.");
        final List dialogue5 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.count, new LocalizedText("Nobody comes to us, so we will go to them. I will ride myself.", "К нам никто не идёт, значит, мы пойдём к ним. Я поеду сам.")),
                new PendingAction(Speakers.wendel, new LocalizedText("If you fall, Lampfair has nobody. Let me ride instead.", "Если вы падёте, у Фонарного никого не останется. Давайте поеду я.")),
                new PendingAction(Speakers.count, new LocalizedText("You keep the lamps, Wendel. That is your work. Stay.", "Ты смотришь за фонарями, Вендель. Это твоя работа. Останься.")),
        });
        final List dialogue6 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.count, new LocalizedText("Three arms, and their crews have stayed on for the fair.", "Три руки, а их расчёты остались на ярмарку.")),
                new PendingAction(Speakers.wendel, new LocalizedText("Midwinter's in fourteen nights. I'm taking the lamp.", "До Солнцеворота четырнадцать ночей. Я приму фонарь."))
        });
        final PendingAction failLine3 = new PendingAction(Speakers.wendel, new LocalizedText("That's twice he's down. Carry him home, quickly.", "Он упал во второй раз. Несите его домой, скорее."));
        final ArmyMultipliers armyMultipliers2 = new ArmyMultipliers(0.42f, 0.0f, 0.0f, 6);
        final LevelMapFactory mapFactory3 = new LevelMapFactory(23);
        // This node has the same army and last number as 5-1, but a much lower first multiplier
        // (0.42 against 1.1).
        NodeDefinition nodeDef3 = new NodeDefinition(
                "5-3", title3, vampireArmy, goal3, 0.4f,
                notes3, null, null, dialogue5, dialogue6,
                null, failLine3, armyMultipliers2, mapFactory3, 9744
        );
        final LocalizedText title4 = new LocalizedText("Road Open", "Дорога открыта");
        final LocalizedText goal4 = new LocalizedText("You are the Golems. Clear the old road of both armies.", "Вы — големы. Очистите старую дорогу от обеих армий.");
        final LocalizedText notes4 = new LocalizedText("The Count's armies stay in his towns.", "Армии Графа не покидают его городов.");
        final List dialogue7 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.firstmade, new LocalizedText("Carved order: the road stays open. To all.", "Высеченный приказ: дорога открыта. Для всех.")),
                new PendingAction(Speakers.grist, new LocalizedText("Open to the Count, while we're starving his city out?", "И для Графа открыта? Пока мы морим его город голодом?")),
                new PendingAction(Speakers.count, new LocalizedText("Open, Grist. Some of my people want to go home. Let them.", "Открыта, Грист. Кое-кто из моих хочет домой. Отпустите их.")),
                new PendingAction(Speakers.firstmade, new LocalizedText("To all.", "Для всех."))
        });
        final List dialogue8 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.firstmade, new LocalizedText("Road open. We stand on it. For all.", "Дорога открыта. Мы стоим на ней. Для всех.")),
                new PendingAction(Speakers.grist, new LocalizedText("And Lampfair has a road in again. Wonderful.", "И у Фонарного опять есть дорога. Чудесно.")),
        });
        final PendingAction failLine4 = new PendingAction(Speakers.firstmade, new LocalizedText("Road. Closed. Order. Not kept.", "Дорога. Закрыта. Приказ. Не исполнен."));
        final LevelMapFactory mapFactory4 = new LevelMapFactory(24);
        // This node is played as the Golem army and, like 5-2, passes null for its multipliers.
        NodeDefinition nodeDef4 = new NodeDefinition(
                "5-4", title4, golemArmy, goal4, 0.4f,
                notes4, null, null, dialogue7, dialogue8,
                null, failLine4, null, mapFactory4, 42512
        );
        final LocalizedText title5 = new LocalizedText("The Lea at Night", "Луг ночью");
        final LocalizedText goal5 = new LocalizedText("Bring the Count and Tansy to Bramble End. If he falls, you lose.", "Доведите Графа и Пижму до Ежевичного Края. Если он падёт, вы проиграете.");
        final LocalizedText notes5 = new LocalizedText("Gnome stones never hit Halfling towns. You lose if the Count falls.", "Камни гномов не бьют по городам полуросликов. Вы проиграете, если Граф падёт.");
        final List dialogue9 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.tansy, new LocalizedText("Take me as far as Bramble End. I want to see Mum, just tonight.", "Довезите меня до Ежевичного Края. Хочу увидеть маму. Только сегодня.")),
                new PendingAction(Speakers.count, new LocalizedText("Go home if you like, Tansy. You do not have to come back.", "Иди домой, если хочешь, Пижма. Возвращаться не обязательно.")),
                new PendingAction(Speakers.gardener, new LocalizedText("Lamps on the Lea road again. He's coming for Bramble End.", "Опять фонари на Луговой дороге. Он идёт на Ежевичный Край."))
        });
        final List dialogue10 = s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.gardener, new LocalizedText("Tansy. You came home. You can stay.", "Пижма. Ты вернулась. Можешь остаться.")),
                new PendingAction(Speakers.tansy, new LocalizedText("I know, Mum. I'm going back before dawn.", "Знаю, мам. До рассвета я уйду обратно.")),
        });
        final PendingAction failLine5 = new PendingAction(Speakers.tansy, new LocalizedText("He's down. Back to Lampfair, then.", "Он упал. Что ж, назад в Фонарный."));
        final ArmyMultipliers armyMultipliers3 = new ArmyMultipliers(1.5f, 0.0f, 0.0f, 6);
        final LevelMapFactory mapFactory5 = new LevelMapFactory(25);
        NodeDefinition nodeDef5 = new NodeDefinition(
                "5-5", title5, vampireArmy, goal5, 0.4f,
                notes5, null, null, dialogue9, dialogue10,
                null, failLine5, armyMultipliers3, mapFactory5, 9744
        );
        final LocalizedText title6 = new LocalizedText("The Forward Arm, Again", "Снова Передовая рука");
        final LocalizedText goal6 = new LocalizedText("Take the Forward Arm and drive the Gnomes back to the hills.", "Возьмите Передовую руку и отбросьте гномов обратно в холмы.");
        final LocalizedText notes6 = new LocalizedText("Orc and Vampire armies never attack each other.", "Армии орков и вампиров никогда не нападают друг на друга.");
        // This node builds its dialogues, fail line and map factory inline instead of in locals.
        // It is a vampireArmy node but takes 42512 as its last number, following the alternation
        // rather than the army.
        final NodeDefinition nodeDef6 = new NodeDefinition("5-6", title6, vampireArmy, goal6, 0.4f, notes6, null, null, s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.wendel, new LocalizedText("That's the Forward Arm. I built the left one, and it does throw long. A bit.", "Это Передовая рука. Левую строил я, и она правда бьёт далековато. Чуть-чуть.")),
                new PendingAction(Speakers.firebrand, new LocalizedText("We've ridden with you all autumn, Count. Where's my open grass?", "Всю осень мы скачем с тобой, Граф. Где моя вольная трава?")),
                new PendingAction(Speakers.count, new LocalizedText("After this, Firebrand. Once the Tinker comes to terms.", "После этого, Поджигатель. Когда Мастерица пойдёт на условия.")),
        }), s4.k_2.b0(new PendingAction[]{
                new PendingAction(Speakers.tinker, new LocalizedText("No terms. I'm coming to Lampfair.", "Никаких условий. Я иду на Фонарный.")),
                new PendingAction(Speakers.count, new LocalizedText("Then I will come to Bellows first.", "Тогда я первым приду в Меха.")),
        }), null, new PendingAction(Speakers.count, new LocalizedText("The arm still stands, Tinker, and my city goes hungry another night.", "Рука всё стоит, Мастерица, а мой город голодает ещё одну ночь.")), null, new LevelMapFactory(26), 42512);

        // Built last, because it needs all six nodes. The number 5 matches the "5-" prefix of the
        // node ids, and the list order here sets the order of the nodes in the campaign.
        campaign = new Campaign(5, new LocalizedText("The Count", "Граф"), vampireArmy, new LocalizedText("Twenty nights to Midwinter. You are the Count, and nobody comes to Lampfair.", "Двадцать ночей до Солнцеворота. Вы — Граф, и в Фонарный никто не приходит."), s4.k_2.b0(new NodeDefinition[]{
                nodeDef,
                nodeDef2,
                nodeDef3,
                nodeDef4,
                nodeDef5,
                nodeDef6,
        }));
    }

    // Picks three free tiles two to three hops from town 0 and close to town 1, skipping
    // towns 1-3 and tiles next to towns 2 and 3; null when there are not enough.
    public static java.util.List<Integer> selectCandidates(TownGraph tg) {
        // The tile returned for key 0 is the origin of every hop distance used for filtering in
        // this method.
        int srcTown = tg.findDeepestWithCost(0);
        List<Tile> tiles = tg.map.nodes;
        int[] distSrc = tg.hopDistances(srcTown);
        // startIdx is the same tile as the one looked up again for key 1 in the precondition and
        // the adjacency exception below. Its distances are only passed to the comparator.
        int startIdx = tg.findDeepestWithCost(1);
        int[] distFromStart = tg.hopDistances(startIdx);
        // Precondition: the key-1 tile must be at least 3 hops from the key-0 tile. For example,
        // at 2 hops the method returns null before scanning any tile.
        if (distSrc[tg.findDeepestWithCost(1)] < 3) return null;

        // The tiles for keys 1 to 3 are collected into pickedIds. The scan below tests every tile
        // against this list.
        Iterable<Integer> pickedKeys = s4.k_2.b0(new Integer[]{1, 2, 3});
        java.util.List<Integer> pickedIds = new ArrayList<>(s4.m_2.d0(pickedKeys));
        for (Number num : pickedKeys) {
            pickedIds.add(tg.findDeepestWithCost(num.intValue()));
        }

        // Only the indices returned by m4.a_2.w are scanned, not every position in the tile list.
        m5.b_2 validTownIdxs = m4.a_2.w(tiles);
        List<Integer> potentialList = new ArrayList<>();

        for (int i : validTownIdxs) {
            // Only tiles with negative owner qualify. findNextTarget applies the same test, so the
            // two methods agree on which tiles can be chosen.
            if (tiles.get(i).owner < 0) {
                int hopDistance = distSrc[i];
                // The hop distance from town 0 must be 2 or 3; the sort below puts those nearest
                // town 1 first. A tile 4 hops from town 0 is dropped whatever its distance to town 1.
                if (2 <= hopDistance && hopDistance < 4) {
                    if (!pickedIds.isEmpty()) {
                        boolean valid = true;
                        // Checks the tile against every picked tile. It stops at the first
                        // conflict and then skips the tile with continue.
                        for (int picked : pickedIds) {
                            // A tile fails the check if it is a picked tile itself, or if it
                            // appears in the adjacency list of a picked tile other than the key-1
                            // tile. So a tile next to the key-1 tile can still qualify, but one
                            // next to the key-2 or key-3 tile cannot.
                            if (
                                    picked == i ||
                                            (picked != tg.findDeepestWithCost(1) && tg.buildAdjacency()[picked].contains(i))
                            ) {
                                valid = false;
                                break;
                            }
                        }
                        if (!valid) continue;
                    }
                    potentialList.add(i);
                }
            }
        }

        // DistanceComparator receives both distance arrays, the graph and 1. The sorted result
        // decides which three survivors are returned.
        List<Integer> sorted = s4.l_2.D0(potentialList, new DistanceComparator(distSrc, distFromStart, tg, 1));
        // A short list gives null rather than a partial result. For example, two surviving tiles
        // return null, while five return whatever E0 takes as the first three of the sorted list.
        return (sorted.size() < 3) ? null : s4.l_2.E0(3, sorted);
    }

    // Among the free neighbours of town 3 that are not candidates, returns the one closest to town 0.
    public static Integer findNextTarget(TownGraph tg) {
        int startIdx = tg.findDeepestWithCost(0);
        // These distances are from the same key-0 tile that selectCandidates uses, so both methods
        // measure hops from one origin.
        int[] distSrc = tg.hopDistances(startIdx);

        // The candidates are computed only so they can be excluded. If selectCandidates fails its
        // precondition or finds fewer than three tiles, no target is returned at all.
        java.util.List<Integer> candidates = selectCandidates(tg);
        if (candidates == null) return null;

        int endIdx = tg.findDeepestWithCost(3);
        // Only tiles in the key-3 tile's adjacency list are considered, in the order that list
        // gives them.
        List<Integer> neighbors = tg.buildAdjacency()[endIdx];

        List<Integer> validCandidates = new ArrayList<>();
        for (int i : neighbors) {
            // A neighbour must have negative owner, must not be one of the three candidates, and
            // must be reachable from town 0. A hop of 0 is rejected.
            if (tg.map.nodes.get(i).owner < 0 && !candidates.contains(i)) {
                int hop = distSrc[i];
                // The hop must be at least 1 and below 0x3FFFFFFF. Distances outside that range
                // never enter the list.
                if (1 <= hop && hop < 0x3FFFFFFF) {
                    validCandidates.add(i);
                }
            }
        }

        Iterator<Integer> itr = validCandidates.iterator();
        // No neighbour passing the filters means null.
        if (!itr.hasNext()) return null;

        // A plain minimum scan seeded with the first valid neighbour. Because the comparison is
        // strict, ties keep the earlier neighbour. For example, with hops 3, 2, 2 the first tile
        // at 2 hops is returned.
        int bestIdx = itr.next();
        int minDist = distSrc[bestIdx];

        while (itr.hasNext()) {
            int next = itr.next();
            int d = distSrc[next];
            if (d < minDist) {
                minDist = d;
                bestIdx = next;
            }
        }

        return bestIdx;
    }

    // Returns the id of the owner-1 unit nearest to any unfinished progress at index 0, within 400 units.
    public static Integer findNearestExit(final BattleState battleState) {
        // One two-float buffer is reused for every progress entry. interpolatePosition fills it
        // before any unit is measured against it, so each entry overwrites the previous point.
        final float[] out = new float[2];
        // n is both the cutoff and the best distance so far. It starts at 400, so a unit exactly
        // 400 away is never chosen, and it only shrinks as closer units are found.
        float n = 400.0f;
        // Stays null when no qualifying pair is closer than 400, and that null is what the method
        // returns.
        Integer n2 = null;
        final Iterator<Progress> iterator = battleState.projectiles.iterator();
        // Each entry in battleState.projectiles is cast to Progress. Entries that are done or
        // whose index is not 0 are skipped before any position is computed.
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Progress progress = (Progress)next;
            if (progress.done || progress.index != 0) {
                continue;
            }
            battleState.interpolatePosition(progress, out);
            // The unit list is scanned again for each remaining progress entry. Because n carries
            // over between entries, the result is the closest pair found across all of them, not
            // just the last entry.
            final Iterator<Unit> iterator2 = battleState.nodes.iterator();
            while (iterator2.hasNext()) {
                final Unit unit = iterator2.next();
                if (unit.owner != 1) {
                    continue;
                }
                // The unit's x and y are measured against the interpolated point.
                // For example, a unit at (3, 4) and a point at (0, 0) are 5 apart.
                final float n3 = (float)Math.hypot(unit.x - out[0], unit.y - out[1]);
                // Strictly closer only, so among equal distances the first unit found keeps its
                // place. For example, units at 5 and then 5 again leave the first one's id.
                if (n3 >= n) {
                    continue;
                }
                n2 = unit.unitId;
                n = n3;
            }
        }
        return n2;
    }
}

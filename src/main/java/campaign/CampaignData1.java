/*
 * Builds the first chapter's data once, when the class is initialised: seven sides, three region
 * names, a MultiRule, six level nodes with their talk before, after and on defeat, and the
 * Campaign that holds them. The class is abstract and declares no instance members, so it is used
 * only through its static fields and methods. The three static pickers each take a TownGraph and
 * choose the index of one negative-owner town. Each filters the towns by hop counts from the
 * indices that findDeepestWithCost gives for 0, 1 and, in one picker, 2, and then picks one
 * candidate by a score. Each picker returns null when no town passes its filter.
 */
package campaign;

import app.compose.LevelMapFactory;
import app.map.PeopleKey;
import app.map.Race;
import app.map.Tile;
import app.map.Stance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Данные первой главы компании: стороны, названия областей и узлы уровней
 * с репликами до, после и при поражении.
 */
public abstract class CampaignData1
{

    /* Стороны: народ и его черта. */
    public static final PeopleKey gnomes;
    public static final PeopleKey trolls;
    public static final PeopleKey halflings;
    public static final PeopleKey orcs;
    public static final PeopleKey giants;
    public static final PeopleKey humans;
    public static final PeopleKey vampires;

    public static final LocalizedText bellHills;
    public static final LocalizedText lowLea;
    public static final LocalizedText quietDeep;

    public static final MultiRule multiRule;

    public static final Campaign campaign;

    /**
     * The order of steps matters here. The sides and region names are assigned first because the
     * node definitions below read gnomes, trolls and giants. campaign comes last because it needs
     * the finished nodes.
     */
    static
    {
        // Each side pairs a Race with a Stance. Two sides may share a stance, as orcs and humans
        // both do with MOUNTED.
        gnomes = new PeopleKey(Race.GNOMES, Stance.TRAILBLAZING);
        trolls = new PeopleKey(Race.TROLLS, Stance.PILLAGING);
        halflings = new PeopleKey(Race.HALFLINGS, Stance.PIONEERING);
        orcs = new PeopleKey(Race.ORCS, Stance.MOUNTED);
        giants = new PeopleKey(Race.GIANTS, Stance.HIGHLAND);
        humans = new PeopleKey(Race.HUMANS, Stance.MOUNTED);
        vampires = new PeopleKey(Race.VAMPIRES, Stance.IMPERIAL);

        // Every LocalizedText in this file takes the English text first and the Russian second, so
        // new entries must keep that order.
        bellHills = new LocalizedText("The Bell Hills", "Колокольные холмы");
        lowLea = new LocalizedText("The Low Lea", "Низинный Луг");
        quietDeep = new LocalizedText("the Quiet Deep", "Тихая Глубь");

        // This MultiRule is built once, with mode 2, and is kept in a static field.
        multiRule = new MultiRule(2);

        /* 1-1 «Тролли на Холодном ручье» */
        NodeDefinition coldbrook = new NodeDefinition("1-1", new LocalizedText(
                "Trolls on the Coldbrook", "Тролли на Холодном ручье")
                , gnomes, new LocalizedText(
                "Drive the Trolls out of the belt.", "Прогоните троллей из пояса.")
                , 0.4F, null, null, null, s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.tinker, new LocalizedText(
                        "At Midwinter I name the next Grand Tinker. Grist, or you, Wendel.",
                        "В Солнцеворот я назову преемника. Грист или ты, Вендель.")),
                new PendingAction(Cast.grist, new LocalizedText(
                        "Twenty years I've wound these arms, Tinker. The boy's had two."
                        , "Двадцать лет я завожу эти руки, Мастерица. У мальчишки два года.")),
                new PendingAction(Cast.wendel, new LocalizedText(
                        "Two years, and the Bell Arm throws straighter than anything you've wound."
                        , "Два года, а Колокольная рука бьёт точнее всего, что ты заводил.")),
                new PendingAction(Cast.tinker, new LocalizedText(
                        "Then show me. Trolls have moved in under the Coldbrook bridge."
                        , "Вот и покажите. Под мостом на Холодном ручье поселились тролли."))
        }), s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.grist, new LocalizedText(
                        "Belt's clear, Tinker. Two roads all round, the way I keep it."
                        , "Пояс чист, Мастерица. Две дороги во все стороны, как я его и держу."))
                , new PendingAction(Cast.wendel, new LocalizedText(
                        "I'll mend the bridge rail tomorrow.", "Завтра починю перила на мосту."))
                , new PendingAction(Cast.grist, new LocalizedText(
                        "You said that about the Left Arm.", "Ты и про Левую руку так говорил."))
        }), null, new PendingAction(Cast.grist, new LocalizedText(
                "Trolls still under the bridge. Again, and wind it tighter this time."
                , "Тролли всё ещё под мостом. Ещё раз, и заводите туже."))
                , new ArmyMultipliers(1.3F, 0.0F, 0.0F, 6)
                , new LevelMapFactory(3), 10000);

        /* 1-2 «Новый мост» */
        NodeDefinition newBridge = new NodeDefinition("1-2", new LocalizedText(
                "A New Bridge", "Новый мост")
                , trolls, new LocalizedText(
                "You are the Trolls. Drive the Halflings off the delta."
                , "Вы — тролли. Прогоните полуросликов из дельты.")
                , 0.25F, null, null, null, s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.biggest, new LocalizedText(
                        "Rocks at old bridge. Rocks every day. Head hurts.", "Старый мост. Каждый день камни. Голова болит."))
                , new PendingAction(Cast.gardener, new LocalizedText(
                        "Not Hob's Ferry, you great lump. It's the only bridge our carts can cross."
                        , "Только не Хобов перевоз, громила. Других мостов для наших телег нет."))
                , new PendingAction(Cast.biggest, new LocalizedText(
                        "Good bridge. No rocks. Mine now.", "Хороший мост. Без камней. Теперь мой."))
        }), s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.biggest, new LocalizedText(
                        "New bridge. No rocks. Nap now.", "Новый мост. Без камней. Теперь спать."))
                , new PendingAction(Cast.gardener, new LocalizedText(
                        "Move the beans west, then. At least nobody throws rocks out there."
                        , "Значит, бобы на запад. Хоть там никто камнями не кидается.")),
        }), null, new PendingAction(Cast.biggest, new LocalizedText(
                "Halflings keep bridge. Trolls keep rocks.", "Мост у полуросликов. У троллей камни."))
                , null, new LevelMapFactory(4), 42768);

        /* 1-3 «Старая крепость» */
        NodeDefinition oldKeep = new NodeDefinition("1-3", new LocalizedText(
                "The Old Keep", "Старая крепость")
                , gnomes, new LocalizedText(
                "Drive the Orcs out of the pass.", "Прогоните орков с перевала.")
                , 0.25F, null, null, null, s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.firebrand, new LocalizedText(
                        "Spring, Gnomes! We ride the pass, same as every year. Goats first."
                        , "Весна, гномы! Едем через перевал, как каждый год. Козы впереди.")),
                new PendingAction(Cast.grist, new LocalizedText(
                        "Not this year. The Old Keep's stood empty long enough. I want an arm in it."
                        , "Не в этом году. Хватит Старой крепости пустовать. Поставлю там руку."))
                , new PendingAction(Cast.tinker, new LocalizedText(
                        "Wendel, take the tunnels. Riders hate a low roof."
                        , "Вендель, иди туннелями. Всадники не любят низких сводов."))
        }), s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.grist, new LocalizedText(
                        "An arm in the Keep by summer. Then let them try the pass."
                        , "К лету в крепости будет рука. Пусть тогда сунутся на перевал."))
                , new PendingAction(Cast.wendel, new LocalizedText(
                        "Shame. It had a good roof.", "Жаль. Крыша там хорошая.")),
        }), null, new PendingAction(Cast.tinker, new LocalizedText(
                "Tunnels, Wendel. I didn't dig them for the moles.", "Туннели, Вендель. Я их не для кротов рыла."))
                , null, new LevelMapFactory(5), 42768);

        /* 1-4 «Холм потише» */
        NodeDefinition quieterHill = new NodeDefinition("1-4", new LocalizedText(
                "A Quieter Hill", "Холм потише")
                , giants, new LocalizedText(
                "You are the Giants. Bring the Walking Hill to the Quiet Hill. If he falls, you lose."
                , "Вы — великаны. Доведите Ходячего Холма до Тихого холма. Если он падёт, вы проиграете.")
                , 0.4F, new LocalizedText(
                "You lose if the Walking Hill falls.", "Вы проиграете, если Ходячий Холм падёт.")
                , null, null, s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.wendel, new LocalizedText(
                        "The Left Arm's done, Mother, and it throws two roads exactly. Not a stride more."
                        , "Левая рука готова, мама, и бьёт ровно на две дороги. Ни шагом дальше.")),
                new PendingAction(Cast.tinker, new LocalizedText(
                        "Measure again. There are Giants asleep on that hill.", "Перемерь. На том холме спят великаны.")),
                new PendingAction(Cast.walkingHill, new LocalizedText("Hm.", "Хм.")),
        }), s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.walkingHill, new LocalizedText("Quiet.", "Тихо.")),
                new PendingAction(Cast.king, new LocalizedText(
                        "That hill is one road from the Count's lamps, Giant. Sleep well."
                        , "Этот холм в одной дороге от фонарей Графа, великан. Спи спокойно.")),
                new PendingAction(Cast.walkingHill, new LocalizedText("Hm.", "Хм.")),
        }), null, new PendingAction(Cast.walkingHill, new LocalizedText(
                "Hm. Too many walls. Nap here.", "Хм. Слишком много стен. Посплю тут."))
                , new ArmyMultipliers(0.0F, 0.0F, 1.3F, 3), new LevelMapFactory(6), 9744);

        /* 1-5 «Дозорная» */
        NodeDefinition lookout = new NodeDefinition("1-5", new LocalizedText(
                "The Lookout", "Дозорная")
                , gnomes, new LocalizedText(
                "Hold the Lookout 20 s.", "Удержите Дозорную 20 с."), 0.4F, new LocalizedText(
                "The Count's armies stay in his towns.", "Армии Графа не покидают его городов.")
                , null, null, s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.king, new LocalizedText(
                        "One son a season walks to Lampfair. Yours never do, Tinker. How?"
                        , "Что ни сезон, один мой сын уходит в Фонарный. А ваши никогда. Как, Мастерица?")),
                new PendingAction(Cast.tinker, new LocalizedText(
                        "Two roads. His thirst reaches one. We never let him nearer."
                        , "Две дороги. Его жажда достаёт на одну. Ближе мы его не подпускаем.")),
                new PendingAction(Cast.grist, new LocalizedText(
                        "Take the Lookout, and we'll see him if he tries.", "Возьмём Дозорную и увидим, если он сунется.")),
        }), s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.wendel, new LocalizedText(
                        "They dance over there every night. Bigger at Midwinter, they say."
                        , "Там каждую ночь танцуют. А в Солнцеворот, говорят, ещё пуще.")),
                new PendingAction(Cast.grist, new LocalizedText(
                        "Then shut the window, boy, and wind the arm tighter.", "Тогда закрой окно, парень, и заведи руку туже.")),
        }), null, new PendingAction(Cast.grist, new LocalizedText(
                "Lost the Lookout, and the boy's still staring at those lamps. Again."
                , "Дозорную потеряли, а парень всё пялится на те фонари. Ещё раз."))
                , null, new LevelMapFactory(7), 42512);

        /* 1-6 «Передовая рука» */
        NodeDefinition forwardArm = new NodeDefinition("1-6", new LocalizedText(
                "The Forward Arm", "Передовая рука")
                , gnomes, new LocalizedText(
                "Take the Forward Arm and hold it 30 s.", "Возьмите Передовую руку и удержите её 30 с.")
                , 0.4F, new LocalizedText(
                "The Count's armies stay in his towns.", "Армии Графа не покидают его городов.")
                , null, null, s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.tinker, new LocalizedText(
                        "Vigil's lamps are one road from the belt now. Wendel, the Forward Arm is yours."
                        , "Фонари Бдения теперь в одной дороге от пояса. Вендель, Передовая рука твоя.")),
                new PendingAction(Cast.grist, new LocalizedText(
                        "One road from Vigil? Whoever runs that arm walks to the fair."
                        , "В одной дороге от Бдения? Кто встанет у той руки, тот уйдёт на ярмарку.")),
                new PendingAction(Cast.tinker, new LocalizedText(
                        "Not my son.", "Только не мой сын.")),
                new PendingAction(Cast.wendel, new LocalizedText("Yes, Mother.", "Да, мама.")),
        }), s4.k_2.b0(new PendingAction[]{
                new PendingAction(Cast.grist, new LocalizedText(
                        "He took your big wrench too. Chair's mine, then."
                        , "Он и ваш большой ключ прихватил. Значит, кресло моё.")),
                new PendingAction(Cast.tinker, new LocalizedText(
                        "Not till Midwinter. I'm bringing him home.", "Не раньше Солнцеворота. Я верну его домой.")),
        }), null, new PendingAction(Cast.tinker, new LocalizedText(
                "Again. Take the Forward Arm, and this time hold it."
                , "Ещё раз. Возьмите Передовую руку и на этот раз удержите её."))
                , null, new LevelMapFactory(2), 42512);

        // This is the chapter-wide goal that goes to the Campaign. It is separate from the goal
        // text that each NodeDefinition carries for its own level.
        LocalizedText chapterGoal = new LocalizedText(
                "You are the Gnomes. Your arms throw at any town within two roads that isn't Gnome."
                , "Вы — гномы. Ваши руки бьют по любому не гномьему городу в двух дорогах.");
        // The list keeps the nodes in the order written, from 1-1 to 1-6. Reordering this array
        // changes the order that campaign is given.
        List nodes = s4.k_2.b0(new NodeDefinition[]{
                coldbrook, newBridge, oldKeep, quieterHill, lookout, forwardArm
        });
        // campaign is assigned last because it needs the finished node list and the gnomes side.
        campaign = new Campaign(1, bellHills, gnomes, chapterGoal, nodes);
    }

    /*
     * Нейтральный город не дальше 380 от города findDeepestWithCost(0), ещё не взятый им в цели
     * и не дальше трёх переходов от findDeepestWithCost(1). Из подходящих берётся ближайший
     * по переходам к findDeepestWithCost(1); при равенстве — первый.
     */
    public static Integer pickNearestTarget(TownGraph tg)
    {
        // Hop distances are computed once, outside the loop. Every townIndex below indexes this
        // array, so it must cover every index of tg.map.nodes.
        int[] hops = tg.hopDistances(tg.findDeepestWithCost(1));
        // The candidate indices come from this list, so every townIndex below is used both for
        // towns.get and for the hop arrays.
        List towns = tg.map.nodes;
        // The straight-line distance test below measures from this tile's x and y.
        Tile origin = (Tile) towns.get(tg.findDeepestWithCost(0));
        m5.b_2 indices = m4.a_2.w(towns);
        // Candidates keep the order of iteration. On a tie in the selection below, the candidate
        // met first wins.
        ArrayList<Object> candidates = new ArrayList<>();
        Iterator iterator = indices.iterator();
        // The loop has no condition of its own. It leaves only through the break below, once the
        // cursor's f field is false.
        while (true)
        {
            // The plain iterator is cast to m5.c_2 on every pass so its f field can be read before
            // next() is called.
            m5.c_2 cursor = (m5.c_2) iterator;
            if (!cursor.f)
            {
                break;
            }
            // The value stays boxed, so the object placed in candidates is the same one that is
            // later returned.
            Object value = cursor.next();
            int townIndex = ((Number) value).intValue();
            Tile t = (Tile) towns.get(townIndex);
            // Only tiles with a negative owner are considered. All other tiles are skipped before
            // any distance checks.
            if (t.owner < 0)
            {
                // The index that origin came from is looked up again here. It selects the
                // adjacency entry whose members are excluded.
                int owner = tg.findDeepestWithCost(0);
                // All three tests must hold. For example, with origin at (0, 0), a tile at (300,
                // 200) lies 360.55 away and passes, while one at (300, 240) lies 384.19 away and
                // fails. The hypot result is cast to float before it is compared with 380.
                if (!tg.buildAdjacency()[owner].contains(townIndex)
                        && (float) Math.hypot(t.x - origin.x, t.y - origin.y) <= 380.0F
                        && hops[townIndex] <= 3)
                {
                    candidates.add(value);
                }
            }
        }
        // The candidate with the fewest hops wins. The test is a strict greater-than, so a later
        // candidate with equal hops never replaces an earlier one. For hops 3, 1, 1 the second
        // candidate is chosen: it replaces the first, and the third only equals it.
        Iterator<Object> candidateIterator = candidates.iterator();
        Object best;
        if (!candidateIterator.hasNext())
        {
            // With no candidates the method returns null, so callers must handle a null Integer.
            best = null;
        }
        else
        {
            best = candidateIterator.next();
            // A lone candidate is returned without its hop count ever being read.
            if (candidateIterator.hasNext())
            {
                int bestHops = hops[((Number) best).intValue()];
                do
                {
                    Object next = candidateIterator.next();
                    int nextHops = hops[((Number) next).intValue()];
                    if (bestHops > nextHops)
                    {
                        best = next;
                        bestHops = nextHops;
                    }
                } while (candidateIterator.hasNext());
            }
        }
        // The cast needs the stored values to be Integer objects. Reading them through Number
        // above does not require that.
        return (Integer) best;
    }

    /*
     * Нейтральный город в 1..3 переходах от findDeepestWithCost(0), не ближе двух от
     * findDeepestWithCost(1) и не дальше четырёх от findDeepestWithCost(2). Берётся город
     * с наименьшей суммой переходов от первого и третьего.
     */
    public static Integer pickLeastBusyTarget(TownGraph tg)
    {
        // Three separate hop arrays are built before the loop, one from each of the three deepest
        // indices. All of them are indexed by the same townIndex.
        int[] dFr0 = tg.hopDistances(tg.findDeepestWithCost(0));
        int[] dFr1 = tg.hopDistances(tg.findDeepestWithCost(1));
        int[] dFr2 = tg.hopDistances(tg.findDeepestWithCost(2));
        List towns = tg.map.nodes;
        m5.b_2 indices = m4.a_2.w(towns);
        ArrayList<Object> candidates = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true)
        {
            // The loop is driven the same way as in pickNearestTarget: it stops only when the
            // cursor's f field is false.
            m5.c_2 cursor = (m5.c_2) iterator;
            if (!cursor.f)
            {
                break;
            }
            Object value = cursor.next();
            int townIndex = ((Number) value).intValue();
            // As in pickNearestTarget, only tiles with a negative owner can become candidates.
            if (((Tile) towns.get(townIndex)).owner < 0)
            {
                // The lower bound of 1 rejects a distance of 0 and anything below it. The bound
                // fromFirst < 4 allows at most three hops.
                int fromFirst = dFr0[townIndex];
                // For example, distances of (2, 2, 4) from the three indices pass the test.
                // Distances of (2, 1, 4) fail, because the town is only one hop from the second
                // index.
                if (1 <= fromFirst && fromFirst < 4 && dFr1[townIndex] >= 2 && dFr2[townIndex] <= 4)
                {
                    candidates.add(value);
                }
            }
        }
        Iterator<Object> candidateIterator = candidates.iterator();
        Object best;
        if (!candidateIterator.hasNext())
        {
            best = null;
        }
        else
        {
            best = candidateIterator.next();
            if (candidateIterator.hasNext())
            {
                int bestIndex = ((Number) best).intValue();
                // The score is the hop count from the first index plus the hop count from the
                // third; the middle distance does not count. For candidates scored (3+4), (1+4)
                // and (2+3), the second wins with 5. The third also has 5, but it does not replace
                // the second because the comparison is strict.
                int bestScore = dFr0[bestIndex] + dFr2[bestIndex];
                do
                {
                    Object next = candidateIterator.next();
                    int nextIndex = ((Number) next).intValue();
                    int nextScore = dFr0[nextIndex] + dFr2[nextIndex];
                    if (bestScore > nextScore)
                    {
                        best = next;
                        bestScore = nextScore;
                    }
                } while (candidateIterator.hasNext());
            }
        }
        // The method returns null when nothing passed the filter.
        return (Integer) best;
    }

    /*
     * Нейтральный город в 3..6 переходах от findDeepestWithCost(0) и не ближе трёх от
     * findDeepestWithCost(1). Берётся самый дальний от первого, при равенстве — самый
     * дальний от второго.
     */
    public static Integer pickStrongestTarget(TownGraph tg)
    {
        // Both hop arrays are built once, before the loop. dTl comes from index 0 and dFrEnd from
        // index 1.
        int[] dTl = tg.hopDistances(tg.findDeepestWithCost(0));
        int[] dFrEnd = tg.hopDistances(tg.findDeepestWithCost(1));
        List towns = tg.map.nodes;
        m5.b_2 indices = m4.a_2.w(towns);
        ArrayList<Object> candidates = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true)
        {
            m5.c_2 cursor = (m5.c_2) iterator;
            if (!cursor.f)
            {
                break;
            }
            Object value = cursor.next();
            int townIndex = ((Number) value).intValue();
            // As in the other pickers, only tiles with a negative owner go on to the distance
            // tests.
            if (((Tile) towns.get(townIndex)).owner < 0)
            {
                int fromFirst = dTl[townIndex];
                // The accepted range is 3 to 6 hops from the first index, inclusive. The town must
                // also be at least three hops from the second index.
                if (3 <= fromFirst && fromFirst < 7 && dFrEnd[townIndex] >= 3)
                {
                    candidates.add(value);
                }
            }
        }
        Iterator<Object> candidateIterator = candidates.iterator();
        Object strongest;
        if (!candidateIterator.hasNext())
        {
            strongest = null;
        }
        else
        {
            strongest = candidateIterator.next();
            if (candidateIterator.hasNext())
            {
                int bestIndex = ((Number) strongest).intValue();
                // Multiplying by 10 lets one integer rank towns by dTl first and by dFrEnd second,
                // while dFrEnd stays between 3 and 9. For example, (4, 2) scores 42 and (4, 5)
                // scores 45, so the second wins, and (5, 0) would score 50 and beat both.
                int bestScore = dTl[bestIndex] * 10 + dFrEnd[bestIndex];
                do
                {
                    Object next = candidateIterator.next();
                    int nextIndex = ((Number) next).intValue();
                    int nextScore = dTl[nextIndex] * 10 + dFrEnd[nextIndex];
                    // This test is a strict less-than, so a larger score wins and an equal score
                    // keeps the candidate found first.
                    if (bestScore < nextScore)
                    {
                        strongest = next;
                        bestScore = nextScore;
                    }
                } while (candidateIterator.hasNext());
            }
        }
        // The method returns null when no neutral town is in range. Otherwise it returns the boxed
        // index of the highest-scoring town.
        return (Integer) strongest;
    }

}

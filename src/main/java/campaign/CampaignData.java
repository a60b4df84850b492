/*
 * Defines campaign 6 as static data: alliance keys that pair a Race with a Stance, place names
 * given in English and Russian, three gate name strings, and a Campaign value built from four node
 * definitions. The node definitions reuse the alliance constants, so they read state that Java's
 * textual static initialisation order sets up first. Nodes 6-1 and 6-4 are played as
 * gnomeAlliance, 6-2 as dwarfAlliance and 6-3 as halflingAlliance, and gnomeAlliance is also the
 * campaign's own faction. addScene appends a Route to the rules list of a LevelBuilder it is
 * given, after a callback has filled a new DialogueBuilder.
 */
package campaign;

import app.compose.LevelMapFactory;
import g5.c_2;
import m4.a_2;
import app.map.PeopleKey;
import app.map.Race;
import app.map.Stance;
import s4.k_2;

import java.util.ArrayList;

/**
 * The class is abstract and has only static members, so its contents are reached through the class
 * name and never through an instance.
 */
public abstract class CampaignData {

    /**
     * The campaign as a whole and nodes 6-1 and 6-4 use this key as their playable side. Changing
     * its Race or Stance changes the player's faction in all three places.
     */
    public static final PeopleKey gnomeAlliance = new PeopleKey(Race.GNOMES, Stance.IMPERIAL);
    public static final PeopleKey vampireAlliance = new PeopleKey(Race.VAMPIRES, Stance.QUESTING);
    public static final PeopleKey orcAlliance     = new PeopleKey(Race.ORCS,     Stance.PILLAGING);
    /**
     * Node 6-2 uses this key as the playable side, matching its briefing that the player is the
     * Dwarves.
     */
    public static final PeopleKey dwarfAlliance   = new PeopleKey(Race.DWARVES,  Stance.LEGENDARY);
    /**
     * Node 6-3 uses this key as the playable side, matching its briefing that the player is the
     * Halflings.
     */
    public static final PeopleKey halflingAlliance= new PeopleKey(Race.HALFLINGS,Stance.ROYAL);

    /**
     * Every LocalizedText in this class takes the English string first and the Russian string
     * second. New entries must keep that order, or the languages will be swapped.
     */
    public static final LocalizedText bellHills = new LocalizedText("The Bell Hills", "Колокольные холмы");
    /**
     * These names are public constants, so code in other classes can read the same pair of
     * strings, including their case, without repeating them.
     */
    public static final LocalizedText lampRoad  = new LocalizedText("The Lamp Road",  "Фонарная дорога");
    public static final LocalizedText duskholm  = new LocalizedText("Duskholm",       "Сумрачный Холм");
    /**
     * The lower-case "the" is stored as part of the English string. Any capitalisation at the
     * start of a sentence has to happen wherever the text is used.
     */
    public static final LocalizedText quietDeep = new LocalizedText("the Quiet Deep",  "Тихая Глубь");

    /**
     * There are three entries here, matching the three gate towns in node 6-4's rule text. If the
     * number of gates changes, this array and that text need to change together.
     */
    public static final String[] gateNames = { "gate_n", "gate_w", "gate_s" };

    /**
     * Static fields initialise in textual order, so the PeopleKey constants above must stay declared
     * before this field. Moved below it, they would still be null when the levels are built. The
     * campaign number 6 matches the "6-" prefix of every level id, so change them together.
     */
    public static final Campaign campaign = new Campaign(
            6,
            new LocalizedText("Two Roads", "Две дороги"),
            gnomeAlliance,
            new LocalizedText("Five nights to Midwinter. You are the Gnomes, and the Count is in the Bell Hills.", "Пять ночей до Солнцеворота. Вы — гномы, а Граф в Колокольных холмах."),
            k_2.b0(
                    new NodeDefinition("6-1",
                              new LocalizedText("Bells", "Колокола"), gnomeAlliance,
                              new LocalizedText("Bring the Grand Tinker home to Bellows. If she falls, you lose.", "Доведите Великую Мастерицу домой, в Меха. Если она падёт, вы проиграете."),
                              0.4F,
                              new LocalizedText("At 45 s the Dwarves come over the pass. The Count's armies stay in his towns. You lose if the Grand Tinker falls.", "На 45-й секунде через перевал придут дворфы. Армии Графа не покидают его городов. Вы проиграете, если Великая Мастерица падёт."),
                              null, null,
                              k_2.b0(
                                      new Dialogue(Characters.grist,  new LocalizedText("The Count's at the belt, the Orcs are at the bridge, and Bellows is full of children.", "Граф у пояса, орки у моста, а в Мехах полно детей.")),
                                      new Dialogue(Characters.tinker, new LocalizedText("Hold Bellows, Grist. I'm coming down the pass, and the Dwarves are behind me.", "Держи Меха, Грист. Я спускаюсь с перевала, а за мной идут дворфы.")),
                                      new Dialogue(Characters.count,  new LocalizedText("Come and talk, Tinker. Bellows need not burn.", "Приходите поговорить, Мастерица. Мехам незачем гореть.")),
                                      new Dialogue(Characters.grist,  new LocalizedText("Hurry. I'm not ready for your chair.", "Поторопитесь. Я ещё не готов к вашему креслу."))),
                              k_2.b0(
                                      new Dialogue(Characters.grist,  new LocalizedText("You're home. The chair stays empty a few nights more.", "Вы дома. Кресло постоит пустым ещё несколько ночей.")),
                                      new Dialogue(Characters.tinker, new LocalizedText("Five nights left. We go to Lampfair, all of us.", "Осталось пять ночей. Идём на Фонарный, все."))),
                              null,
                              new Dialogue(Characters.grist,  new LocalizedText("They've taken the Tinker. Ring every bell.", "Мастерицу схватили. Бейте во все колокола.")),
                              null,
                              new LevelMapFactory(27),
                              42512),

                    new NodeDefinition("6-2",
                              new LocalizedText("The Grudge", "Старая обида"), dwarfAlliance,
                              new LocalizedText("You are the Dwarves. Drive the Orcs out of the pass.", "Вы — дворфы. Выгоните орков с перевала."),
                              0.4F,
                              new LocalizedText("Gnome stones never hit Dwarf towns.", "Гномьи камни никогда не падают на города дворфов."),
                              null, null,
                              k_2.b0(
                                      new Dialogue(Characters.thane,    new LocalizedText("Three passes go hungry this winter. Every sack is carved down, Firebrand.", "Три перевала будут зимой голодать. Каждый мешок высечен на камне, Поджигатель.")),
                                      new Dialogue(Characters.firebrand, new LocalizedText("My goats died first. Your grain fed my children.", "Мои козы сдохли первыми. Ваше зерно кормило моих детей.")),
                                      new Dialogue(Characters.thane,    new LocalizedText("Then your children owe us too.", "Значит, и твои дети нам должны."))),
                              k_2.b0(
                                      new Dialogue(Characters.thane,    new LocalizedText("The grudge is struck off the stone. Send back what grain is left.", "Обида стёсана с камня. Верните то зерно, что осталось.")),
                                      new Dialogue(Characters.firebrand, new LocalizedText("Two sacks. Take them.", "Два мешка. Забирайте."))),
                              null,
                              new Dialogue(Characters.thane, new LocalizedText("The Orcs hold the pass. Carve that too.", "Орки держат перевал. Высеките и это.")),
                              new Balance(0.0F, 0.5F, 0.0F, 5),
                              new LevelMapFactory(28),
                              9744),

                    new NodeDefinition("6-3",
                              new LocalizedText("The Gardener Queen", "Королева-Садовница"), halflingAlliance,
                              new LocalizedText("You are the Halflings. Clear the Lamp Road so the march can eat.", "Вы — полурослики. Очистите Фонарную дорогу, чтобы поход был сыт."),
                              0.4F,
                              new LocalizedText("Gnome stones never hit Halfling towns.", "Гномьи камни никогда не падают на города полуросликов."),
                              null, null,
                              k_2.b0(
                                      new Dialogue(Characters.queen,  new LocalizedText("Tansy came home. She went back before dawn. Her choice, Tinker.", "Пижма приходила домой. До рассвета ушла обратно. Её выбор, Мастерица.")),
                                      new Dialogue(Characters.tinker, new LocalizedText("Wendel is not Tansy.", "Вендель не Пижма.")),
                                      new Dialogue(Characters.queen,  new LocalizedText("No. He's older.", "Нет. Он старше."))),
                              k_2.b0(
                                      new Dialogue(Characters.queen,  new LocalizedText("Your march is fed, Tinker. Lampfair's a day's walk from here.", "Ваш поход сыт, Мастерица. До Фонарного отсюда день пути.")),
                                      new Dialogue(Characters.tinker, new LocalizedText("And you?", "А вы?")),
                                      new Dialogue(Characters.queen,  new LocalizedText("We stay on the Lea. Tansy is in that city.", "Мы останёмся на Лугу. В том городе Пижма."))),
                              null,
                              new Dialogue(Characters.queen, new LocalizedText("The lamps took the front farms. Half rations for the march.", "Фонари забрали передние фермы. Походу половинный паёк.")),
                              null,
                              new LevelMapFactory(29),
                              42512),

                    new NodeDefinition("6-4",
                              new LocalizedText("Lampfair", "Фонарный"), gnomeAlliance,
                              new LocalizedText("Take Lampfair, or hold its three gate towns 30 s.", "Возьмите Фонарный или удержите три его города у ворот 30 с."),
                              0.4F,
                              new LocalizedText("Lampfair holds 30 shields. While you hold all three gate towns and send no army to Lampfair, the Count's armies don't attack you. An army sent to Lampfair restarts the gate clock.", "У Фонарного 30 щитов. Пока вы держите все три города у ворот и не шлёте армий на Фонарный, армии Графа не нападают на вас. Армия, посланная на Фонарный, запускает часы у ворот заново."),
                              k_2.b0(
                                      new LocalizedText("Every 4 s, a Gnome walks to Lampfair. Some come back.", "Каждые 4 с один гном уходит в Фонарный. Кое-кто возвращается."),
                                      new LocalizedText("The lamps are out. Your arms have nothing left to throw at.", "Фонари погасли. Вашим рукам больше не во что бросать.")),
                              a_2.E(Stance.DIPLOMATIC),
                              k_2.b0(
                                      new Dialogue(Characters.count,  new LocalizedText("It is Midwinter, Tinker. At midnight the newcomers take the lamp.", "Сегодня Солнцеворот, Мастерица. В полночь новенькие примут фонарь.")),
                                      new Dialogue(Characters.wendel, new LocalizedText("Come to the fair, Mother. Just once.", "Приходи на ярмарку, мама. Хоть раз.")),
                                      new Dialogue(Characters.grist,  new LocalizedText("Take the city. Put the lamps out, and he comes home.", "Берите город. Погасите фонари, и он вернётся домой.")),
                                      new Dialogue(Characters.tinker, new LocalizedText("Or hold the gates, and be his neighbour.", "Или удержать ворота и стать ему соседом."))),
                              null,
                              // One closing dialogue per way of winning: holding the gates, or taking the city.
                              k_2.b0(
                                      k_2.b0(
                                              new Dialogue(Characters.wendel, new LocalizedText("At midnight I take the lamp. You can still say no.", "В полночь я приму фонарь. Ты ещё можешь сказать «нет».")),
                                              new Dialogue(Characters.tinker, new LocalizedText("Keep the wrench. Fix their lamps.", "Оставь ключ себе. Чини их фонари."))),
                                      k_2.b0(
                                              new Dialogue(Characters.tansy,  new LocalizedText("Lampfair was our home, Tinker. Where do we go now?", "Фонарный был нашим домом, Мастерица. Куда нам теперь идти?")),
                                              new Dialogue(Characters.wendel, new LocalizedText("Here's your wrench. Give the chair to Grist.", "Вот твой ключ. Отдай кресло Гристу.")),
                                              new Dialogue(Characters.grist,  new LocalizedText("Two roads, all round. Nothing left to throw at.", "Две дороги во все стороны. Бросать больше не во что.")))),
                              new Dialogue(Characters.count,  new LocalizedText("Midnight, Tinker. He took the lamp without you.", "Полночь, Мастерица. Он принял фонарь без вас.")),
                              null,
                              new StateProvider(0),
                              36880)));

    // Fills a fresh builder through the callback and adds the result as a route.
    public static void addScene(LevelBuilder gestureHandler, String string, int age, NodeFilter portrait, c_2 accessor) {
        // This takes a reference to the builder's own rules list, not a copy. The add below
        // therefore grows gestureHandler.rules directly, and nothing is returned. Nothing checks
        // for routes already in the list, so calling this twice with the same string and arguments
        // appends two separate routes.
        ArrayList routes = gestureHandler.rules;
        // A new DialogueBuilder is made on every call, so entries written by earlier callbacks can
        // never appear in this route.
        DialogueBuilder builder = new DialogueBuilder();
        // The callback must fill the builder before builder.entries is read on the next statement.
        // Reading entries first, or keeping the builder and reusing it later, would give the Route
        // a list that does not match what the callback meant to write.
        accessor.g(builder);
        // The int age is boxed with Integer.valueOf before it is passed, and the fixed value 16
        // goes to every Route made here. For example, a call with string "x", age 3, filter f and
        // a callback that adds two entries appends Route("x", f, those two entries, 3, 16). The
        // rules list then grows by exactly one.
        routes.add(new Route(string,
                portrait,
                builder.entries,
                Integer.valueOf(age),
                16));
    }
}

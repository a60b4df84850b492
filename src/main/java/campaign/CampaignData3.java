/*
 * Defines the static data for campaign 3 and two helpers that work from runtime state. Class
 * initialization builds, in declaration order, the race-and-stance keys, the localized region
 * names, a shared AI setting and then the Campaign, whose five nodes read those keys. For that
 * reason the keys must stay declared above the campaign field. createWorld turns a seed into a
 * WorldSetup by combining a WorldPart with a LayerPart that wraps a WorldLayer built from the same
 * seed. findNearbyUnitId reads a RunState's realm, scanning its projectiles and looking up nodes
 * by slot, and returns the first matching slot or null.
 */
package campaign;

import app.compose.LevelMapFactory;
import app.gen.WorldLayer;
import kotlin.collections.CollectionsKt;
import app.map.PeopleKey;
import app.map.Progress;
import app.map.Race;
import app.map.Stance;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated with new and is
 * used through its fields and static methods. All the data below is created once, when the class
 * is first initialized, and is then shared by every reader.
 */
public abstract class CampaignData3 {
  /**
   * Each key pairs a Race with a Stance. Static initializers run top to bottom, so these keys
   * exist before campaign is built. Moving campaign above them would make its nodes capture null
   * instead of gnomesDiplomatic, humansMounted or gnomesImperial.
   */
  public static final PeopleKey gnomesDiplomatic = new PeopleKey(Race.GNOMES, Stance.DIPLOMATIC);
  public static final PeopleKey gnomesImperial = new PeopleKey(Race.GNOMES, Stance.IMPERIAL);
  public static final PeopleKey halflingsRoyal = new PeopleKey(Race.HALFLINGS, Stance.ROYAL);
  public static final PeopleKey orcsMounted = new PeopleKey(Race.ORCS, Stance.MOUNTED);
  public static final PeopleKey vampiresImperial = new PeopleKey(Race.VAMPIRES, Stance.IMPERIAL);
  public static final PeopleKey vampiresQuesting = new PeopleKey(Race.VAMPIRES, Stance.QUESTING);
  /**
   * humansMounted is the people key of node 3-2, the only node whose key is not a Gnomes key. Node
   * 3-5 uses gnomesImperial, and 3-1, 3-3, 3-4 and the campaign itself use gnomesDiplomatic.
   */
  public static final PeopleKey humansMounted = new PeopleKey(Race.HUMANS, Stance.MOUNTED);

  /**
   * Region names follow the same two-argument LocalizedText order as every text in this file:
   * English first, Russian second. Swapping the arguments would swap the languages wherever the
   * text is shown.
   */
  public static final LocalizedText regionLowLea = new LocalizedText("The Low Lea", "Низинный Луг");
  public static final LocalizedText regionMarches = new LocalizedText("The Marches", "Марки");
  public static final LocalizedText regionDuskholm = new LocalizedText("Duskholm", "Сумрачный Холм");
  public static final LocalizedText regionQuietDeep = new LocalizedText("the Quiet Deep", "Тихая Глубь");

  /**
   * A single AiSettings built with the argument 4 during class initialization. Every reader of
   * defaultTempo gets this same instance rather than a copy.
   */
  public static final AiSettings defaultTempo = new AiSettings(4);

  /**
   * The campaign number 3 matches the 3-1 to 3-5 ids of its nodes, and listOf keeps the nodes in
   * that order. Each NodeDefinition takes its arguments by position: id, title, people key, goal
   * text, a float, hint text, two extra slots, two dialogue lists, another slot, one closing
   * dialogue, an optional Balance, a LevelMapFactory and an int. Only 3-4 fills the second extra
   * slot, with a one-item Stance list. Nodes 3-1 and 3-2 pass null for Balance, and the map
   * factories run from 12 to 16 in node order.
   */
  public static final Campaign campaign = new Campaign(
      3,
      new LocalizedText("The Envoys", "Посланники"),
      gnomesDiplomatic,
      new LocalizedText(
          "Forty nights to Midwinter. You are the Gnomes, and Wendel is in Lampfair.",
          "Сорок ночей до Солнцеворота. Вы — гномы, а Вендель в Фонарном."
      ),
      CollectionsKt.listOf(
          new NodeDefinition(
              "3-1",
              new LocalizedText("The Lea Road", "Луговая дорога"),
              gnomesDiplomatic,
              new LocalizedText("Drive the Orcs off the Lea road.", "Прогоните орков с Луговой дороги."),
              0.35f,
              new LocalizedText(
                  "Gnome stones never hit Halfling towns.",
                  "Камни гномов никогда не падают на города полуросликов."
              ),
              null,
              null,
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "Envoys out. Every free village on the Lea road wears our mark by dark.",
                          "Посланников вперёд. К ночи все вольные деревни на дороге будут с нашим знаком."
                      )
                  ),
                  new Dialogue(
                      Characters.firebrand,
                      new LocalizedText(
                          "Those villages sell us grain! Take them, and we eat our own goats.",
                          "Эти деревни продают нам зерно! Заберёте их, и мы съедим своих коз."
                      )
                  ),
                  new Dialogue(
                      Characters.tinker,
                      new LocalizedText(
                          "Forty nights, Firebrand. I'm not going round.",
                          "Сорок ночей, Поджигатель. В обход я не пойду."
                      )
                  )
              ),
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.queen,
                      new LocalizedText(
                          "The Orcs eat their goats this winter, Grist. Then what do they eat?",
                          "Этой зимой орки съедят своих коз, Грист. А потом что они будут есть?"
                      )
                  ),
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "Not my problem. Lampfair's next.",
                          "Не моя забота. Теперь Фонарный."
                      )
                  )
              ),
              null,
              new Dialogue(
                  Characters.grist,
                  new LocalizedText(
                      "Forty nights, and we're stuck behind goats. Again.",
                      "Сорок ночей, а мы застряли за козами. Ещё раз."
                  )
              ),
              null,
              new LevelMapFactory(12),
              42512
          ),
          new NodeDefinition(
              "3-2",
              new LocalizedText("A Son a Day", "Сын в день"),
              humansMounted,
              new LocalizedText(
                  "You are the Marches. Drive the Count out of the Marches.",
                  "Вы — Марки. Прогоните Графа из Марок."
              ),
              0.35f,
              new LocalizedText(
                  "The Count's armies don't attack your towns. They may take any free village.",
                  "Армии Графа не нападают на ваши города. Вольные деревни они брать могут."
              ),
              null,
              null,
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.king,
                      new LocalizedText(
                          "One son a season, we agreed. This week you've had six.",
                          "Один сын в сезон, так мы договаривались. За эту неделю вы взяли шестерых."
                      )
                  ),
                  new Dialogue(
                      Characters.count,
                      new LocalizedText(
                          "I keep to our terms, King. I have not touched one of your towns.",
                          "Я соблюдаю уговор, Король. Ни одного вашего города я не тронул."
                      )
                  ),
                  new Dialogue(
                      Characters.king,
                      new LocalizedText(
                          "Then I'll touch yours. Riders, east.",
                          "Тогда я трону ваши. Всадники, на восток."
                      )
                  )
              ),
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.king,
                      new LocalizedText(
                          "Roofs mend. Sons don't. The Marches choose the arms.",
                          "Крыши чинятся. Сыновья нет. Марки выбирают руки."
                      )
                  ),
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "Doors and sheaves. Soon my arms won't throw at anyone.",
                          "Двери да снопы. Скоро мои руки ни в кого бросать не будут."
                      )
                  )
              ),
              null,
              new Dialogue(
                  Characters.king,
                  new LocalizedText(
                      "Seven this week. Saddle up again.",
                      "Семеро за неделю. Седлайте снова."
                  )
              ),
              null,
              new LevelMapFactory(13),
              42512
          ),
          new NodeDefinition(
              "3-3",
              new LocalizedText("The Ring", "Кольцо"),
              gnomesDiplomatic,
              new LocalizedText(
                  "Take the town three roads out on each road into Lampfair. Hold all three 30 s.",
                  "Займите город в трёх дорогах от Фонарного на каждой его дороге. Удержите все три 30 с."
              ),
              0.35f,
              new LocalizedText(
                  "Lampfair holds 30 shields. Gnome stones never hit Halfling towns.",
                  "Фонарный держит 30 щитов. Камни гномов никогда не падают на города полуросликов."
              ),
              null,
              null,
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.count,
                      new LocalizedText(
                          "A city needs a road in, Tinker. You are closing all three.",
                          "Городу нужна дорога, Мастерица. А вы перекрываете все три."
                      )
                  ),
                  new Dialogue(
                      Characters.tinker,
                      new LocalizedText("You took my son.", "Вы забрали моего сына.")
                  ),
                  new Dialogue(
                      Characters.count,
                      new LocalizedText(
                          "I took nobody. He came. At Midwinter he takes the lamp, if he wants it.",
                          "Я никого не забирал. Он пришёл сам. В Солнцеворот он примет фонарь, если захочет."
                      )
                  ),
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "Ring the city, and nobody else comes. Let him get hungry.",
                          "Окружим город, и больше никто не придёт. Пусть поголодает."
                      )
                  )
              ),
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "Every road in has an arm on it. Let's see how he likes hungry.",
                          "На каждой дороге в город по руке. Посмотрим, как ему голодается."
                      )
                  ),
                  new Dialogue(
                      Characters.queen,
                      new LocalizedText(
                          "Our children are in there too, Grist.",
                          "Там и наши дети, Грист."
                      )
                  )
              ),
              null,
              new Dialogue(
                  Characters.count,
                  new LocalizedText(
                      "My roads are still open, Tinker. The invitation stands.",
                      "Мои дороги всё ещё открыты, Мастерица. Приглашение в силе."
                  )
              ),
              new Balance(0.0f, 0.0f, 0.5f, 3),
              new LevelMapFactory(14),
              9744
          ),
          new NodeDefinition(
              "3-4",
              new LocalizedText("The Old Roads", "Старые дороги"),
              gnomesDiplomatic,
              new LocalizedText(
                  "Take Lampfair's three gate towns and hold them 20 s.",
                  "Возьмите три воротных города Фонарного и удержите их 20 с."
              ),
              0.35f,
              new LocalizedText(
                  "Lampfair holds 30 shields and can't be taken. Gnome stones never hit Halfling towns.",
                  "Фонарный держит 30 щитов, и его не взять. Камни гномов никогда не падают на города полуросликов."
              ),
              null,
              CollectionsKt.listOf(Stance.IMPERIAL),
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.count,
                      new LocalizedText(
                          "Those are my roads, Tinker. My lamps have lit them for forty years.",
                          "Это мои дороги, Мастерица. Мои фонари освещают их сорок лет."
                      )
                  ),
                  new Dialogue(
                      Characters.tinker,
                      new LocalizedText(
                          "Forty years is long enough. Take all three gates.",
                          "Сорока лет довольно. Берите все три воротных города."
                      )
                  ),
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "Pell, you take the first. Oil the arm, and don't look at the lamps.",
                          "Пелл, первые твои. Смажь руку и не смотри на фонари."
                      )
                  )
              ),
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "We've got his roads, Tinker. He's got my Pell.",
                          "Его дороги у нас, Мастерица. А мой Пелл у него."
                      )
                  ),
                  new Dialogue(
                      Characters.tinker,
                      new LocalizedText(
                          "And he's out on one of them now. On foot.",
                          "А сам он теперь на одной из них. Пешком."
                      )
                  )
              ),
              null,
              new Dialogue(
                  Characters.count,
                  new LocalizedText(
                      "My lamps stay lit, Tinker. Your crews are welcome at the fair.",
                      "Мои фонари горят, Мастерица. Ваших мастеров ждут на ярмарке."
                  )
              ),
              new Balance(0.0f, 0.45f, 0.0f, 5),
              new LevelMapFactory(15),
              8720
          ),
          new NodeDefinition(
              "3-5",
              new LocalizedText("Everyone at Once", "Все разом"),
              gnomesImperial,
              new LocalizedText(
                  "Drive the Count and the Orcs off the field.",
                  "Прогоните Графа и орков с поля."
              ),
              0.4f,
              new LocalizedText(
                  "Gnome stones never hit Halfling towns. 8 of the Count's soldiers come up the Lamp Road every 8 s while he holds the Lamp Gate.",
                  "Камни гномов никогда не падают на города полуросликов. Пока Граф держит Фонарные ворота, каждые 8 с по Фонарной дороге приходят 8 его солдат."
              ),
              null,
              null,
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "Orcs, the Count, everyone we squeezed. All at once. Saves us the walk.",
                          "Орки, Граф, все, кого мы теснили. Все разом. Зато далеко ходить не придётся."
                      )
                  ),
                  new Dialogue(
                      Characters.count,
                      new LocalizedText(
                          "Ride with me, Firebrand, and the plains are open again. No fences.",
                          "Скачите со мной, Поджигатель, и равнины снова будут вольными. Без изгородей."
                      )
                  ),
                  new Dialogue(
                      Characters.firebrand,
                      new LocalizedText("No fences? Done!", "Без изгородей? По рукам!")
                  ),
                  new Dialogue(
                      Characters.tinker,
                      new LocalizedText(
                          "Hold every arm. Then break them.",
                          "Держите каждую руку. Потом разбейте их."
                      )
                  )
              ),
              CollectionsKt.listOf(
                  new Dialogue(
                      Characters.tinker,
                      new LocalizedText(
                          "We broke them. And he said no.",
                          "Мы их разбили. А он сказал «нет»."
                      )
                  ),
                  new Dialogue(
                      Characters.grist,
                      new LocalizedText(
                          "He'll say yes when his lamps go out.",
                          "Скажет «да», когда погаснут его фонари."
                      )
                  )
              ),
              null,
              new Dialogue(
                  Characters.grist,
                  new LocalizedText(
                      "They broke the ring, Tinker. Every road to Lampfair's open again.",
                      "Кольцо прорвано, Мастерица. Все дороги в Фонарный снова открыты."
                  )
              ),
              new Balance(0.0f, 0.0f, 0.3f, 3),
              new LevelMapFactory(16),
              9744
          )
      )
  );

  /**
   * Builds a new WorldSetup on every call and keeps no state between calls. The seed is passed
   * unchanged to both the WorldPart and the WorldLayer, so that one value drives every part of the
   * result.
   */
  public static WorldSetup createWorld(int seed) {
    // WorldPart and WorldLayer receive the same pair of arguments. For example, seed 7 yields
    // WorldPart(7, 2) here and WorldLayer(7, 2) on the next line.
    final var part = new WorldPart(seed, 2);
    // The layer is a separate object from part even though both receive identical arguments. Of
    // the two, only the layer goes through a LayerPart wrapper before combining.
    final var layer = new WorldLayer(seed, 2);
    // The layer is not passed to combine directly. It is first wrapped in a LayerPart with the
    // argument 1, and WorldParts.combine then receives the plain part first and the wrapped layer
    // second.
    return WorldParts.combine(part, new LayerPart(layer, 1));
  }

  // Slot of the first unfinished type-2 progress on an unowned point that is less than 80 from its end.
  public static Integer findNearbyUnitId(RunState world) {
    // Projectiles are visited in list order, and the loop returns on the first match. When several
    // progresses qualify, the one earliest in realm.projectiles decides the result, and the loop
    // body treats each element as a Progress.
    for (Progress progress : world.realm.projectiles) {
      // With short-circuit &&, the point lookup by slot runs only for progresses that are
      // unfinished and of index 2. The remaining distance max - progress must be strictly below 80:
      // with max 500, a progress of 430 leaves 70 and matches, while 420 leaves exactly 80 and
      // does not. A progress already past its end leaves a negative remainder and still matches.
      if (!progress.done && progress.index == 2 &&
        world.realm.nodes.get(progress.slot).owner == 0 &&
        progress.max - progress.progress < 80) {
        // Returns the progress's slot, the same key used for the nodes lookup, not the position of
        // the progress in the projectiles list. The int is autoboxed to Integer.
        return progress.slot;
      }
    }
    // Reached when projectiles is empty or when no progress passes all four checks, so the result
    // is then null. A caller that unboxes the result to int without a null check gets a
    // NullPointerException.
    return null;
  }
}

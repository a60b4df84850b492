package campaign;

import app.compose.MathAndUtil;
import app.map.Terrain;
import app.map.Tile;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Scripts of the story levels of chapters 3 to 5 that the data files name by number: map layouts
 * (a MapBuilder), realm checks and setups (a TownGraph), level setups (a LevelBuilder) and rule
 * steps (a TimelineBuilder). The level setups give each level its region, the sides that never
 * stone each other, the sides whose armies stay home, and its hold or escort, as the level's notes
 * tell the player.
 */
public final class StageAction implements g5.c_2 {
    public final int id;

    public StageAction(int id) {
        this.id = id;
    }

    @Override
    public final Object g(Object o) {
        switch (id) {
            case 0: {
                // 3-2: the Marches against the Count; the Count keeps off the Marches' towns.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = CampaignData3.regionMarches;
                stage.subtitle = CampaignData3.regionQuietDeep;
                stage.pairs.add(new r4.f_2(0, 1));
                stage.weights.put(1, 0.3F);
                // The Count takes a free village beside the Marches' towns.
                ActionList villageLines = new ActionList();
                MathAndUtil.enqueueWithIndex("Another free village. And he'll say he touched none of mine.",
                        "Ещё одна вольная деревня. А скажет, что моих не трогал.", villageLines, 0, CharacterRoster.king);
                stage.rules.add(new StageRule("village", new EventRule(4), villageLines.actions, null, 48));
                return Unit.INSTANCE;
            }
            case 1: {
                // 3-2: the Marches' villages along two roads, the Count's keep to the east and the
                // Gnomes' arm on the hill to the north.
                MapBuilder map = (MapBuilder) o;
                MapBuilder.addNode$default(map, "m0", -600.0F, 0.0F, 0, 20, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "m1", -300.0F, -120.0F, -1, 8, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "m2", -300.0F, 140.0F, -1, 8, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "m3", 0.0F, -60.0F, -1, 10, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "m4", 20.0F, 200.0F, -1, 10, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "m5", 300.0F, 40.0F, -1, 12, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "keep", 600.0F, 0.0F, 1, 24, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "hill", 0.0F, -340.0F, 2, 14, Terrain.HILLS, null, 0x180);
                map.linkKeys("m0", "m1", "m3", "m5", "keep");
                map.linkKeys("m0", "m2", "m4", "m5");
                map.linkKeys("m3", "hill");
                return Unit.INSTANCE;
            }
            case 2: {
                // 3-5 at the start: the view goes to the Lamp Gate.
                TimelineBuilder steps = (TimelineBuilder) o;
                steps.addResolverStep(new PlaceVoice("gate"), 3.0F);
                return Unit.INSTANCE;
            }
            case 9: {
                // 3-3 at the start: the view goes to Lampfair.
                TimelineBuilder steps = (TimelineBuilder) o;
                steps.addResolverStep(new PlaceVoice("lampfair"), 3.0F);
                return Unit.INSTANCE;
            }
            case 10: {
                // 3-1: the Lea road; Gnome stones never hit Halfling towns.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = CampaignData3.regionLowLea;
                stage.subtitle = CampaignData3.regionQuietDeep;
                stage.pairs.add(new r4.f_2(0, 1));
                stage.weights.put(2, 0.2F);
                // The first send: the town it leaves calls the envoys out.
                ActionList envoyLines = new ActionList();
                MathAndUtil.enqueueJob("Envoys out!", "Посланники, вперёд!", envoyLines, CampaignData3.defaultTempo);
                stage.rules.add(new StageRule("envoys", RuleFactory.newSendRule(14), envoyLines.actions, null, 48));
                // The third walled (DOUBLE) town the Gnomes take.
                ActionList wallLines = new ActionList();
                MathAndUtil.enqueueWithIndex("Three walled villages gone! Goats for supper, then.",
                        "Три деревни со стенами пропали! Значит, на ужин козы.", wallLines, 2, CharacterRoster.firebrand);
                stage.rules.add(new StageRule("walls", new RuleMatcher(2, "doubles", "walls"), wallLines.actions, null, 48));
                return Unit.INSTANCE;
            }
            case 11: {
                // 3-5: everyone at once before Lampfair; Gnome stones never hit Halfling towns.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = CampaignData3.regionDuskholm;
                stage.subtitle = CampaignData3.regionQuietDeep;
                stage.pairs.add(new r4.f_2(0, 1));
                stage.weights.put(2, 0.25F);
                stage.weights.put(3, 0.25F);
                // While the Count holds the Lamp Gate, 8 of his soldiers come up the Lamp Road
                // every 8 s.
                stage.plannedSteps.add(new IndexHolder(stage.graph.townIndex("gate")));
                // At the start the view goes to the Lamp Gate.
                stage.addRule("gate", new EventRule(16), new StageAction(2));
                // The Count sends after his own army while it is out: the Gnome town he is about
                // to hit calls it.
                ActionList lampLines = new ActionList();
                MathAndUtil.enqueueJob("Lamps on the road! Here they come!", "Фонари на дороге! Идут!", lampLines,
                        new MultiRule(5));
                stage.rules.add(new StageRule("lamps", new EventRule(3), lampLines.actions, null, 48));
                return Unit.INSTANCE;
            }
            case 12:
                // 4-3: a realm with a free town between the Orcs and the Halflings.
                return CampaignData4.pickCentroidSite((TownGraph) o) != null;
            case 22:
                // 4-1: a realm with a free town beside the Orcs' capital, two roads or more from
                // the Elves.
                return CampaignData4.chooseTargets((TownGraph) o) != null;
            case 13: {
                // 4-3: Stonecross, the town to hold, is the free town that the Orcs and the
                // Halflings reach in equal roads.
                TownGraph graph = (TownGraph) o;
                List nodes = graph.map.nodes;
                int middle = CampaignData4.pickCentroidSite(graph);
                graph.registerTown("stonecross", middle, STONECROSS);
                ((Tile) nodes.get(middle)).toHold = true;
                return Unit.INSTANCE;
            }
            case 14: {
                // 4-3: hold Stonecross 20 s before the Halflings do; the Dwarves stay home.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = STONECROSS;
                stage.subtitle = CampaignData4.quietDeep;
                stage.setHold(20.0F, true);
                stage.flags.add(2);
                stage.texts.put(1, CampaignData4.gardenerQueen);
                ArrayList rules = stage.rules;
                // A town taken from the Count's people: his town nearest the Orcs answers.
                ActionList duskLines = new ActionList();
                MathAndUtil.enqueueJob("We shall return at dusk.",
                        "Мы вернёмся в сумерках.", duskLines, new MultiRule(6));
                RuleMatcher duskCondition = RuleFactory.newTownRule(0, 3, null, 12);
                rules.add(new StageRule("dusk", duskCondition, duskLines.actions, null, 48));
                // The Halflings take Stonecross: they say so there, and Firebrand answers.
                ActionList spadesLines = new ActionList();
                MathAndUtil.enqueueJob("Lovely soil! Fetch spades!",
                        "Славная земля! Несите лопаты!", spadesLines, RuleFactory.defaultConfig);
                MathAndUtil.enqueueWithIndex("Fences on our grain! Burn them!",
                        "Изгороди на нашем зерне! Жгите их!", spadesLines, 0, CharacterRoster.firebrand);
                RuleMatcher spadesCondition = RuleFactory.newTownRule(1, null, "stonecross", 10);
                rules.add(new StageRule("spades", spadesCondition, spadesLines.actions, null, 48));
                // The Halflings scattered or without a town.
                ActionList grainLines = new ActionList();
                MathAndUtil.enqueueWithIndex("No more gardeners. Stonecross is ours to take.",
                        "Садовников больше нет. Камнекрёст наш, только бери.", grainLines, 0,
                        CharacterRoster.firebrand);
                Requirement goneCondition = CampaignData4.countRequirement(1);
                rules.add(new StageRule("gardeners", goneCondition, grainLines.actions, null, 48));
                return Unit.INSTANCE;
            }
            case 17: {
                // 4-2: the Star Road runs past the Wizards' observatory between the two armies.
                MapBuilder map = (MapBuilder) o;
                MapBuilder.addNode$default(map, "observatory", 0.0F, -260.0F, 0, 24, Terrain.HILLS, null, 0x180);
                MapBuilder.addNode$default(map, "s0", -640.0F, 0.0F, 1, 18, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "s1", -320.0F, 40.0F, -1, 8, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "s2", 0.0F, 0.0F, -1, 10, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "s3", 320.0F, 40.0F, -1, 8, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "s4", 640.0F, 0.0F, 2, 18, Terrain.PLAINS, null, 0x180);
                MapBuilder.addNode$default(map, "tower", 0.0F, 280.0F, 0, 12, Terrain.HILLS, null, 0x180);
                map.linkKeys("s0", "s1", "s2", "s3", "s4");
                map.linkKeys("s1", "observatory", "s3");
                map.linkKeys("s2", "observatory");
                map.linkKeys("s1", "tower", "s3");
                return Unit.INSTANCE;
            }
            case 21: {
                // 4-4: the Pale Shepherd walks from the Risen's largest town to the Barrow.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = BARROW;
                stage.subtitle = CampaignData4.quietDeep;
                stage.addRoute("barrow", "g2");
                ArrayList rules = stage.rules;
                ActionList walkLines = new ActionList();
                MathAndUtil.enqueueJob("Walk on. We never tire.",
                        "Идём дальше. Мы не устаём.", walkLines, CampaignData4.startingTurns);
                rules.add(new StageRule("walk", RuleFactory.newSendRule(14), walkLines.actions, null, 48));
                // The dead come near a Gnome town: that town shouts.
                ActionList springsLines = new ActionList();
                MathAndUtil.enqueueJob("The dead are on the road! Wind the springs!",
                        "Мертвецы на дороге! Заводите пружины!", springsLines,
                        new MultiRule(9));
                rules.add(new StageRule("springs", new EventRule(7), springsLines.actions, null, 48));
                return Unit.INSTANCE;
            }
            case 23: {
                // 4-1: the Orcs' camp in the Greyweald, the free town beside their capital.
                TownGraph graph = (TownGraph) o;
                List targets = CampaignData4.chooseTargets(graph);
                TownGraph.updateTownDefaults(graph, ((Integer) targets.get(1)).intValue(), 2, 10, Terrain.FOREST, null, 16);
                return Unit.INSTANCE;
            }
            case 24:
            case 25: {
                // 4-1 and 4-2: drive both armies off.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = id == 24 ? GREYWEALD : STAR_ROAD;
                stage.subtitle = CampaignData4.quietDeep;
                if (id == 25) {
                    // A Wizard town fires at a passing army: the town that fired frets.
                    ActionList lensLines = new ActionList();
                    MathAndUtil.enqueueJob("Mind the lenses!", "Берегите линзы!", lensLines, new MultiRule(8));
                    stage.rules.add(new StageRule("lenses", new EventRule(8), lensLines.actions, null, 48));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // 5-4: the Golems clear the old road; the Count's armies stay home.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = CampaignData5.duskholm;
                stage.subtitle = CampaignData5.quietDeep;
                stage.flags.add(2);
                ArrayList rules = stage.rules;
                stage.addRule("march", RuleFactory.newSendRule(14), new ScriptStep(1));
                // The first of the three toll houses that the Golems take.
                Requirement tollCondition = RuleFactory.allOf(RuleFactory.newTownRule(0, null, "toll1", 10),
                        RuleFactory.newTownRule(0, null, "toll2", 10),
                        RuleFactory.newTownRule(0, null, "toll3", 10));
                stage.addRule("toll", tollCondition, new ScriptStep(2));
                // A Gnome stone on a Golem town that has set its runes.
                ActionList stoneLines = new ActionList();
                MathAndUtil.enqueueJob("Stone on the wall. Tolerated.",
                        "Камень в стену. Допустимо.", stoneLines, RuleFactory.defaultConfig);
                rules.add(new StageRule("stone", new EventRule(11), stoneLines.actions, null, 48));
                return Unit.INSTANCE;
            }
            case 27: {
                // 5-5: the Count and Tansy walk to Bramble End; Gnome stones never hit Halfling
                // towns.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = CampaignData5.lowLea;
                stage.subtitle = CampaignData5.quietDeep;
                stage.addRoute("bramble", "count");
                stage.pairs.add(new r4.f_2(1, 2));
                // The Count in Bramble End: Tansy's line, then the level ends won, as Bramble End
                // ends it.
                DialogueBuilder homeLines = new DialogueBuilder();
                MathAndUtil.enqueueWithIndex("There's Mum's window. She left a lamp in it.",
                        "Вот мамино окно. Она оставила в нём лампу.", homeLines, 0,
                        Speakers.tansy);
                stage.rules.add(new Route("home", new EventRule(10), homeLines.steps, 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // 5-6: the Forward Arm; Orc and Vampire armies never attack each other.
                LevelBuilder stage = (LevelBuilder) o;
                stage.title = CampaignData5.bellHills;
                stage.subtitle = CampaignData5.quietDeep;
                stage.pairs.add(new r4.f_2(0, 2));
                // The Gnomes down to half the Count's troops: he asks for terms.
                stage.addRule("terms", new EventRule(12), new ScriptStep(0));
                return Unit.INSTANCE;
            }
            default: {
                // 5-1, the first stone: the view goes to the town it hit.
                TimelineBuilder steps = (TimelineBuilder) o;
                steps.addResolverStep(RuleFactory.defaultConfig, 2.0F);
                return Unit.INSTANCE;
            }
        }
    }

    static final LocalizedText STONECROSS = new LocalizedText("Stonecross", "Камнекрёст");
    static final LocalizedText BARROW = new LocalizedText("The Barrow", "Курган");
    static final LocalizedText GREYWEALD = new LocalizedText("The Greyweald", "Серолесье");
    static final LocalizedText STAR_ROAD = new LocalizedText("The Star Road", "Звёздная дорога");
}

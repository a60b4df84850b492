/*
 * Bundles many small callbacks into one function object whose behaviour is picked by stageId
 * inside invoke. Each branch casts its single argument to the type that id expects and returns
 * either a result or Unit.INSTANCE. Ids that take a TownGraph either test whether a generated map
 * has the shape a layout needs (5, 11, 25, 28) or write town names, sizes, terrain and
 * fortifications onto it (6, 12, 26 and the default branch). Ids that take a LevelBuilder set a
 * stage's title, subtitle, flags and weights and append dialogue rules, often handing part of the
 * work to a new StageScript. Ids that take a TimelineBuilder (15, 16, 17, 23) fill a beat, and ids
 * that take a RunState (21, 22, 24) answer a yes/no check during play. Town names registered by
 * the generators, such as arm, hill, lampfair, lookout and bellows, are the same strings the stage
 * rules later look up, so renaming one side means changing the other.
 */
package app.map;

import app.compose.MathAndUtil;
import app.graphics.Speaker;
import app.ui2.ListLayout;
import app.ui2.MapScreen;
import app.ui2.Point2;
import app.util.ColorKeys;
import campaign.CampaignData1;
import campaign.CampaignData2;
import campaign.CharacterRoster;
import campaign.CountingCondition;
import campaign.Delayed;
import campaign.ElapsedRule;
import campaign.EntityCountCheck;
import campaign.EventRule;
import campaign.LevelBuilder;
import campaign.LocalizedText;
import campaign.MultiRule;
import campaign.NearestNodeFinder;
import campaign.ProximityCondition;
import campaign.RemoveItemAction;
import campaign.Requirement;
import campaign.Rule;
import campaign.RuleFactory;
import campaign.RuleMatcher;
import campaign.RunState;
import campaign.TickCheck;
import campaign.TimeElapsedCondition;
import campaign.TimelineBuilder;
import campaign.TownRule;
import campaign.TownGraph;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Map generators, stage scripts, dialogue beats and run checks, selected by id.
public final class StageScript implements g5.c_2 {
   /**
    * Selects the branch of invoke. Ids 25 to 28 forward to the private helpers. Any id that no
    * case matches, including negatives and values above 28, falls into the default map generator,
    * so a mistyped id builds a map instead of failing.
    */
   public final int stageId;

   /**
    * Instances hold no state besides the id, so a fresh one is built wherever a nested rule or
    * check needs a callback.
    */
   public StageScript(int stageId) {
      this.stageId = stageId;
   }

   /**
    * Map check that tests the nodes findDeepestWithCost returns for costs 0, 1 and 2. The second
    * must lie more than 200 units left of the first (a smaller x), and the third must have a
    * smaller y than both. pickTargets must also find something. Example: with the first at x=900,
    * a second at x=650 passes and one at x=750 fails. Because && short-circuits, pickTargets runs
    * only once both position tests have passed.
    */
   private final Object canReachBridge(Object o) {
      TownGraph graph = (TownGraph) o;
      List nodes = graph.map.nodes;
      // Each findDeepestWithCost result is used as an index into graph.map.nodes, and the element
      // is cast to Tile to read its coordinates.
      Tile first = (Tile) nodes.get(graph.findDeepestWithCost(0));
      Tile second = (Tile) nodes.get(graph.findDeepestWithCost(1));
      Tile third = (Tile) nodes.get(graph.findDeepestWithCost(2));
      return second.x < first.x - 200.0F && third.y < Math.min(first.y, second.y) && CampaignData2.pickTargets(graph) != null;
   }

   /**
    * Farm-map generator. It names the cost-1 core bellows, sets defaults on all three cores, and
    * gives the same hills update to each node from selectEligible. Each pick from pickTargets
    * becomes a numbered farm town. Finally, the picked free neighbours of the cost-2 core are
    * updated with 2 and plains. pickTargets is the same call canReachBridge requires to be
    * non-null.
    */
   private final Object buildFarmLayout(Object o) {
      TownGraph graph = (TownGraph) o;
      // The single value 6 is passed both to the hills update of the selectEligible nodes and to
      // the update of the cost-2 neighbour pick, so changing it affects both.
      Integer hillSize = 6;
      List farms = CampaignData2.pickTargets(graph);
      // Throws here if pickTargets returned null. The list is used twice: once to register the
      // farms and again to keep farm nodes out of the cost-2 candidates.
      Intrinsics.checkNotNull(farms);
      // The name bellows is what case 9's opening beat removes through RemoveItemAction, so the
      // two strings must match.
      graph.registerTown("bellows", graph.findDeepestWithCost(1), new LocalizedText("Bellows", "\u041c\u0435\u0445\u0430"));
      TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(0), null, 10, null, null, 26);
      TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(1), null, 10, Terrain.HILLS, null, 18);
      TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(2), null, 12, null, null, 26);
      // selectEligible runs after the three core updates above, so it reads the graph with those
      // defaults already applied.
      Iterator eligible = CampaignData2.selectEligible(graph).iterator();
      while (eligible.hasNext()) {
         graph.applyUpdate(((Number) eligible.next()).intValue(), 1, hillSize, Terrain.HILLS, Fortification.BASE);
      }
      // Farms are numbered in the order pickTargets returned them. The first is registered as
      // farm0, the next as farm1, and so on.
      int farmIndex = 0;
      for (Object farm : farms) {
         int node = ((Number) farm).intValue();
         graph.registerTown("farm" + farmIndex, node, null);
         TownGraph.updateTownDefaults(graph, node, null, 8, Terrain.PLAINS, Fortification.BASE, 2);
         farmIndex++;
      }
      // Candidates are free (owner < 0) neighbours of core 2 that are not farms. They are filtered
      // before picking, so the single pick only draws from eligible nodes.
      int core = graph.findDeepestWithCost(2);
      // The adjacency arrays are rebuilt by this call, and only the entry for core is read. Each
      // entry holds boxed node indices.
      ArrayList neighbours = graph.buildAdjacency()[core];
      ArrayList candidates = new ArrayList<>();
      int count = neighbours.size();
      for (int index = 0; index < count; index++) {
         Object neighbour = neighbours.get(index);
         int node = ((Number) neighbour).intValue();
         // node is autoboxed for contains, so it compares equal to the Integer elements of farms.
         // Farm nodes are excluded by index even if their owner is still negative.
         if (((Tile) graph.map.nodes.get(node)).owner < 0 && !farms.contains(node)) {
            candidates.add(neighbour);
         }
      }
      for (Number number : (List<Number>) s4.l_2.E0(1, candidates)) {
         graph.applyUpdate(number.intValue(), 2, hillSize, Terrain.PLAINS, Fortification.BASE);
      }
      // Generator ids have no other result. They return Unit.INSTANCE because invoke must return
      // an Object on every path.
      return Unit.INSTANCE;
   }

   /**
    * Stage script for the opening stage. It takes its title and subtitle from CampaignData2, adds
    * flag 1 and a weight of 0.45 under key 2, and then appends five dialogue rules in order:
    * rocks, marked, inside, forty and go. Most single lines use defaultConfig. Lines tied to a
    * character pass an integer together with a CharacterRoster entry.
    */
   private final Object buildIntroStage(Object o) {
      LevelBuilder stage = (LevelBuilder) o;
      stage.title = CampaignData2.lowLea;
      stage.subtitle = CampaignData2.quietDeep;
      stage.flags.add(1);
      stage.weights.put(2, 0.45F);
      MultiRule defaultConfig = RuleFactory.defaultConfig;
      ArrayList rules = stage.rules;

      // newTownStep(14, 0) is the same trigger case 7 uses for its first line, so both stages open
      // on the same kind of event.
      CountingCondition rocks = RuleFactory.newTownStep(14, 0);
      TimelineBuilder rocksBeat = new TimelineBuilder();
      MathAndUtil.enqueueJob("Rocks! On the beans!",
            "\u041a\u0430\u043c\u043d\u0438! \u041f\u0440\u044f\u043c\u043e \u043d\u0430 \u0431\u043e\u0431\u044b!",
            rocksBeat, defaultConfig);
      // Each Rule gets a name, its condition, the entries of its beat, null and 48. Names are how
      // other rules refer back to a rule, as case 13 shows with ElapsedRule("music", 4.0F).
      rules.add(new Rule("rocks", rocks, rocksBeat.entries, null, 48));

      CountingCondition marked = RuleFactory.newUnitRule(Zone.JOIN, 1);
      TimelineBuilder markedBeat = new TimelineBuilder();
      MathAndUtil.enqueueJob("Measured, marked, ours!",
            "\u0418\u0437\u043c\u0435\u0440\u0435\u043d\u043e, \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u043e, \u043d\u0430\u0448\u0435!",
            markedBeat, defaultConfig);
      // addAndWrap receives the rules list and the marked rule and returns a TimeElapsedCondition
      // built with 20.0F. The inside rule below uses that condition as its trigger, which ties
      // inside to marked.
      TimeElapsedCondition afterMarked = MathAndUtil.addAndWrap(rules, new Rule("marked", marked, markedBeat.entries, null, 48), 20.0F);

      // The two lines below go into one beat, so they play in the order they are enqueued: the
      // tinker line first, then the gardener line.
      TimelineBuilder insideBeat = new TimelineBuilder();
      MathAndUtil.enqueueWithIndex("Inside the arms, the lamps can't reach you.",
            "\u041f\u043e\u0434 \u043d\u0430\u0448\u0438\u043c\u0438 \u0440\u0443\u043a\u0430\u043c\u0438 \u0444\u043e\u043d\u0430\u0440\u0438 \u0434\u043e \u0432\u0430\u0441 \u043d\u0435 \u0434\u043e\u0442\u044f\u043d\u0443\u0442\u0441\u044f.",
            insideBeat, 1, CharacterRoster.tinker);
      MathAndUtil.enqueueWithIndex("Inside the arms, your stones can.",
            "\u0417\u0430\u0442\u043e \u0434\u043e\u0442\u044f\u043d\u0443\u0442\u0441\u044f \u0432\u0430\u0448\u0438 \u043a\u0430\u043c\u043d\u0438.",
            insideBeat, 0, CharacterRoster.gardener);
      rules.add(new Rule("inside", afterMarked, insideBeat.entries, null, 48));

      // The same newTownRule(0, 1, null, 12) arguments appear in case 10 for its pies rule.
      RuleMatcher forty = RuleFactory.newTownRule(0, 1, null, 12);
      TimelineBuilder fortyBeat = new TimelineBuilder();
      MathAndUtil.enqueueWithIndex("You lost one son to the lamps, Tinker. We lost forty.",
            "\u0412\u044b \u043e\u0442\u0434\u0430\u043b\u0438 \u0444\u043e\u043d\u0430\u0440\u044f\u043c \u043e\u0434\u043d\u043e\u0433\u043e \u0441\u044b\u043d\u0430, \u041c\u0430\u0441\u0442\u0435\u0440\u0438\u0446\u0430. \u041c\u044b \u043e\u0442\u0434\u0430\u043b\u0438 \u0441\u043e\u0440\u043e\u043a.",
            fortyBeat, 0, CharacterRoster.gardener);
      rules.add(new Rule("forty", forty, fortyBeat.entries, null, 48));

      // EntityCountCheck(1, 2) is the closing check that several stages reuse for their gone rule.
      // Here a second check, (2, 2), gates the go line.
      EntityCountCheck crews = new EntityCountCheck(1, 2);
      TimelineBuilder crewsBeat = new TimelineBuilder();
      MathAndUtil.enqueueWithIndex("Pull the crews back. Let her have her beans.",
            "\u041e\u0442\u0432\u043e\u0434\u0438\u0442\u0435 \u0440\u0430\u0441\u0447\u0451\u0442\u044b. \u041f\u0443\u0441\u0442\u044c \u0437\u0430\u0431\u0438\u0440\u0430\u0435\u0442 \u0441\u0432\u043e\u0438 \u0431\u043e\u0431\u044b.",
            crewsBeat, 1, CharacterRoster.grist);
      rules.add(new Rule("crews", crews, crewsBeat.entries, null, 48));

      EntityCountCheck go = new EntityCountCheck(2, 2);
      TimelineBuilder goBeat = new TimelineBuilder();
      MathAndUtil.enqueueWithIndex("Rocks one side, fences the other. We're off!",
            "\u0421 \u043e\u0434\u043d\u043e\u0439 \u0441\u0442\u043e\u0440\u043e\u043d\u044b \u043a\u0430\u043c\u043d\u0438, \u0441 \u0434\u0440\u0443\u0433\u043e\u0439 \u0438\u0437\u0433\u043e\u0440\u043e\u0434\u0438. \u041c\u044b \u0443\u0445\u043e\u0434\u0438\u043c!",
            goBeat, 2, CharacterRoster.firebrand);
      rules.add(new Rule("go", go, goBeat.entries, null, 48));
      return Unit.INSTANCE;
   }

   /**
    * Map check. It is true when the cost-1 core's y is more than 200 below the cost-0 core's y.
    * Example: with cost-0 at y=800, cost-1 needs y under 600, and exactly 600 fails because the
    * comparison is strict.
    */
   private final Object isBelowBridge(Object o) {
      TownGraph graph = (TownGraph) o;
      MapData map = graph.map;
      return ((Tile) map.nodes.get(graph.findDeepestWithCost(1))).y < ((Tile) map.nodes.get(graph.findDeepestWithCost(0))).y - 200.0F;
   }

   /**
    * The cast at the top of each case is the contract: passing an argument of the wrong type for
    * an id throws ClassCastException.
    */
   @Override
   public final Object invoke(Object o) {
      // Read once before the switch and shared by every dialogue branch that uses the default
      // setting.
      MultiRule defaultConfig = RuleFactory.defaultConfig;
      switch (this.stageId) {
         case 0: {
            // Decaying sine wave.
            double time = (Double) o;
            double sin = Math.sin(8796.45943005142 * time);
            // The exp(-200·time) envelope times 0.3 bounds the output to ±0.3 at time 0. By time
            // 0.005 the envelope has fallen to about 0.37, so the output stays within about ±0.11.
            // By time 0.025 the envelope is e^-5 ≈ 0.0067.
            return Math.exp(-time * 200) * sin * 0.3;
         }
         case 1:
            // Id 1 ignores its argument and returns null.
            return null;
         case 2: {
            List coordinates = (List) o;
            // Only the first two elements are read. intValue accepts any Number, and doubles are
            // truncated toward zero, so [3.9, -2.7] gives Point2(3, -2). A list shorter than two
            // throws IndexOutOfBoundsException.
            return new Point2(((Number) coordinates.get(0)).intValue(), ((Number) coordinates.get(1)).intValue());
         }
         case 3: {
            ListLayout slot = MapScreen.DEFAULT_LAYOUT;
            // Returns ColorKeys.DEFAULT whatever the argument is.
            return ColorKeys.DEFAULT;
         }
         case 4: {
            ListLayout slot = MapScreen.DEFAULT_LAYOUT;
            // Returns -1, boxed to Integer, whatever the argument is.
            return -1;
         }
         case 5: {
            TownGraph graph = (TownGraph) o;
            // Case 6 calls checkNotNull on both of these picks, so this check is exactly the
            // condition under which that generator does not throw. && means pickStrongestTarget
            // runs only when pickNearestTarget found a node.
            return CampaignData1.pickNearestTarget(graph) != null && CampaignData1.pickStrongestTarget(graph) != null;
         }
         case 6: {
            TownGraph graph = (TownGraph) o;
            // The three cores get their defaults first. The cost-0 core becomes hills with 8, the
            // cost-1 core gets 18 and the cost-2 core gets 14.
            TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(0), null, 8, Terrain.HILLS, null, 18);
            TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(1), null, 18, null, null, 26);
            TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(2), null, 14, null, null, 26);
            int start = graph.findDeepestWithCost(0);
            // Of the nodes the helper returns from the start's neighbour list, only those whose
            // owner is negative become hills. Already owned neighbours are left unchanged.
            for (Number number : (List<Number>) s4.l_2.E0(2, graph.buildAdjacency()[start])) {
               int node = number.intValue();
               if (((Tile) graph.map.nodes.get(node)).owner < 0) {
                  TownGraph.updateTownDefaults(graph, node, null, null, Terrain.HILLS, null, 22);
               }
            }
            // Both picks run after the neighbour updates above, so they read a graph those updates
            // have already changed. Keep this order when editing.
            Integer arm = CampaignData1.pickNearestTarget(graph);
            Intrinsics.checkNotNull(arm);
            int armNode = arm;
            // The name arm is looked up later by case 8's trebuchet and road rules and by the
            // RemoveItemAction in case 16.
            graph.registerTown("arm", armNode,
                  new LocalizedText("Left Arm", "\u041b\u0435\u0432\u0430\u044f \u0440\u0443\u043a\u0430"));
            // Unlike the other updates in this branch, the arm passes 1 in the slot that the core
            // updates leave null.
            TownGraph.updateTownDefaults(graph, armNode, 1, 10, Terrain.HILLS, null, 16);
            // The hill is picked after the arm has been registered and updated, so the arm's new
            // state is visible to this pick.
            Integer hill = CampaignData1.pickStrongestTarget(graph);
            Intrinsics.checkNotNull(hill);
            int hillNode = hill;
            // The name hill is the route target that case 7 adds with addRoute("hill", null).
            graph.registerTown("hill", hillNode,
                  new LocalizedText("The Quiet Hill", "\u0422\u0438\u0445\u0438\u0439 \u0445\u043e\u043b\u043c"));
            TownGraph.updateTownDefaults(graph, hillNode, null, 26, Terrain.HILLS, null, 18);
            return Unit.INSTANCE;
         }
         case 7: {
            LevelBuilder stage = (LevelBuilder) o;
            // Stage script that routes to the hill, adds weights of 0.05 and 0.15 under keys 1 and
            // 2, and appends the bird, small, barn and barley rules.
            stage.title = CampaignData1.bellHills;
            stage.subtitle = CampaignData1.quietDeep;
            stage.addRoute("hill", null);
            stage.weights.put(1, 0.05F);
            stage.weights.put(2, 0.15F);
            ArrayList rules = stage.rules;

            CountingCondition bird = RuleFactory.newTownStep(14, 0);
            TimelineBuilder birdBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Hm? Was that a bird?",
                  "\u0425\u043c? \u042d\u0442\u043e \u043f\u0442\u0438\u0446\u0430 \u0431\u044b\u043b\u0430?",
                  birdBeat, defaultConfig);
            rules.add(new Rule("bird", bird, birdBeat.entries, null, 48));
            // addRule receives a name, a condition and a StageScript. The beat for this rule comes
            // from case 17's three-line exchange instead of a builder filled here.
            stage.addRule("small", RuleFactory.newTownStep(2, 0), new StageScript(17));

            // EventRule(1) opens a beat with two resolved stops: the first uses defaultConfig and
            // the second uses MultiRule(1), so the two lines come from different sources.
            EventRule barn = new EventRule(1);
            TimelineBuilder barnBeat = new TimelineBuilder();
            barnBeat.addResolvedStop(defaultConfig, new LocalizedText("Walls? Did not notice.",
                  "\u0421\u0442\u0435\u043d\u044b? \u041d\u0435 \u0437\u0430\u043c\u0435\u0442\u0438\u043b."));
            barnBeat.addResolvedStop(new MultiRule(1),
                  new LocalizedText("A Giant sat on the barn. The whole barn.",
                  "\u0412\u0435\u043b\u0438\u043a\u0430\u043d \u0441\u0435\u043b \u043d\u0430 \u0430\u043c\u0431\u0430\u0440. \u041f\u0440\u044f\u043c\u043e \u043d\u0430 \u0432\u0435\u0441\u044c \u0430\u043c\u0431\u0430\u0440."));
            rules.add(new Rule("barn", barn, barnBeat.entries, null, 48));

            RuleMatcher barley = RuleFactory.newTownRule(0, 2, null, 12);
            TimelineBuilder barleyBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Giants in my barley. Do thank your arm for me, Tinker.",
                  "\u0412\u0435\u043b\u0438\u043a\u0430\u043d\u044b \u0432 \u043c\u043e\u0451\u043c \u044f\u0447\u043c\u0435\u043d\u0435. \u041f\u0435\u0440\u0435\u0434\u0430\u0439\u0442\u0435 \u0441\u043f\u0430\u0441\u0438\u0431\u043e \u0432\u0430\u0448\u0435\u0439 \u0440\u0443\u043a\u0435, \u041c\u0430\u0441\u0442\u0435\u0440\u0438\u0446\u0430.",
                  barleyBeat, 2, CharacterRoster.king);
            rules.add(new Rule("barley", barley, barleyBeat.entries, null, 48));
            return Unit.INSTANCE;
         }
         case 8: {
            LevelBuilder stage = (LevelBuilder) o;
            stage.title = CampaignData1.bellHills;
            stage.subtitle = CampaignData1.quietDeep;
            // A hold of 30.0 with false. Case 13 calls the same method with 20.0.
            stage.setHold(30.0F, false);
            stage.flags.add(1);
            stage.weights.put(2, 0.35F);
            ArrayList rules = stage.rules;

            // Fires on the town registered as arm by case 6. If that name is missing from the
            // graph, this rule has nothing to match.
            RuleMatcher trebuchet = RuleFactory.newTownRule(0, null, "arm", 10);
            TimelineBuilder trebuchetBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Set up the trebuchet!",
                  "\u0421\u0442\u0430\u0432\u044c\u0442\u0435 \u0442\u0440\u0435\u0431\u0443\u0448\u0435\u0442!",
                  trebuchetBeat, defaultConfig);
            rules.add(new Rule("trebuchet", trebuchet, trebuchetBeat.entries, null, 48));
            // Pairs a road rule on arm with case 16, which builds the longer beat for this event.
            stage.addRule("wendel", RuleFactory.newRoadRule(null, "arm", 0, 11), new StageScript(16));
            return Unit.INSTANCE;
         }
         case 9: {
            LevelBuilder stage = (LevelBuilder) o;
            stage.title = CampaignData1.bellHills;
            stage.subtitle = CampaignData1.quietDeep;
            ArrayList rules = stage.rules;

            // EventRule(16) opens this stage, as it does in cases 13 and 20. Its beat does not
            // speak; it only removes named items.
            EventRule start = new EventRule(16);
            TimelineBuilder startBeat = new TimelineBuilder();
            startBeat.addResolverStep(new RemoveItemAction("bellows"), 2.0F);
            // advance sits between the two resolver steps, so the bellows removal and the bridge
            // removal are spaced apart instead of starting together.
            startBeat.advance(2.0F);
            startBeat.addResolverStep(new RemoveItemAction("bridge"), 2.5F);
            rules.add(new Rule("start", start, startBeat.entries, null, 48));

            // Two town-step rules with the same second argument 1 but thresholds 14 and 10, each
            // giving its own one-line reaction.
            CountingCondition ow = RuleFactory.newTownStep(14, 1);
            TimelineBuilder owBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Ow. Rock.", "\u0410\u0439. \u041a\u0430\u043c\u0435\u043d\u044c.", owBeat, defaultConfig);
            rules.add(new Rule("ow", ow, owBeat.entries, null, 48));

            CountingCondition crunchy = RuleFactory.newTownStep(10, 1);
            TimelineBuilder crunchyBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Another rock. Crunchy.",
                  "\u0415\u0449\u0451 \u043a\u0430\u043c\u0435\u043d\u044c. \u0425\u0440\u0443\u0441\u0442\u044f\u0449\u0438\u0439.",
                  crunchyBeat, defaultConfig);
            // The rail exchange is triggered by the condition returned when crunchy is added with
            // 10.0F, so rail is tied to crunchy and not to ow.
            TimeElapsedCondition afterCrunchy = MathAndUtil.addAndWrap(rules, new Rule("crunchy", crunchy, crunchyBeat.entries, null, 48), 10.0F);

            TimelineBuilder railBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("They're only hungry, Mother. They ate the bridge rail.",
                  "\u041e\u043d\u0438 \u043f\u0440\u043e\u0441\u0442\u043e \u0433\u043e\u043b\u043e\u0434\u043d\u044b\u0435, \u043c\u0430\u043c\u0430. \u041e\u043d\u0438 \u0441\u044a\u0435\u043b\u0438 \u043f\u0435\u0440\u0438\u043b\u0430 \u043d\u0430 \u043c\u043e\u0441\u0442\u0443.",
                  railBeat, 0, CharacterRoster.wendel);
            MathAndUtil.enqueueWithIndex("Then they can be hungry two roads off.",
                  "\u041f\u0443\u0441\u0442\u044c \u0433\u043e\u043b\u043e\u0434\u0430\u044e\u0442 \u0432 \u0434\u0432\u0443\u0445 \u0434\u043e\u0440\u043e\u0433\u0430\u0445 \u043e\u0442\u0441\u044e\u0434\u0430.",
                  railBeat, 0, CharacterRoster.grist);
            rules.add(new Rule("rail", afterCrunchy, railBeat.entries, null, 48));

            EntityCountCheck gone = new EntityCountCheck(1, 2);
            TimelineBuilder goneBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("No more rocks. We find new bridge.",
                  "\u0425\u0432\u0430\u0442\u0438\u0442 \u043a\u0430\u043c\u043d\u0435\u0439. \u041d\u0430\u0439\u0434\u0451\u043c \u043d\u043e\u0432\u044b\u0439 \u043c\u043e\u0441\u0442.",
                  goneBeat, 1, CharacterRoster.biggest);
            rules.add(new Rule("gone", gone, goneBeat.entries, null, 48));
            return Unit.INSTANCE;
         }
         case 10: {
            // Stage script with a weight of 0.25 under key 1. It adds lunch on a pillage unit
            // rule, pies, lamps, rail and gone.
            LevelBuilder stage = (LevelBuilder) o;
            stage.title = CampaignData1.lowLea;
            stage.subtitle = CampaignData1.quietDeep;
            stage.weights.put(1, 0.25F);
            ArrayList rules = stage.rules;

            CountingCondition lunch = RuleFactory.newUnitRule(Zone.PILLAGE, 0);
            TimelineBuilder lunchBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Who lived here? Hm. Lunch.",
                  "\u041a\u0442\u043e \u0442\u0443\u0442 \u0436\u0438\u043b? \u0425\u043c. \u041e\u0431\u0435\u0434.",
                  lunchBeat, defaultConfig);
            rules.add(new Rule("lunch", lunch, lunchBeat.entries, null, 48));

            RuleMatcher pies = RuleFactory.newTownRule(0, 1, null, 12);
            TimelineBuilder piesBeat = new TimelineBuilder();
            // enqueueHandler attaches a NearestNodeFinder(1) to this line in place of a fixed
            // speaker setting.
            MathAndUtil.enqueueHandler("Trolls! Hide the pies!",
                  "\u0422\u0440\u043e\u043b\u043b\u0438! \u041f\u0440\u044f\u0447\u044c\u0442\u0435 \u043f\u0438\u0440\u043e\u0433\u0438!",
                  piesBeat, new NearestNodeFinder(1));
            // Java evaluates arguments left to right, so the pies rule is added to rules inside
            // this expression before lamps is added below. lamps needs both the 20.0F condition
            // from pies and EventRule(0).
            Requirement lamps = RuleFactory.allOf(
                  MathAndUtil.addAndWrap(rules, new Rule("pies", pies, piesBeat.entries, null, 48), 20.0F),
                  new EventRule(0));

            TimelineBuilder lampsBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Stones west, lamps east, and now Trolls. Lovely.",
                  "\u041d\u0430 \u0437\u0430\u043f\u0430\u0434\u0435 \u043a\u0430\u043c\u043d\u0438, \u043d\u0430 \u0432\u043e\u0441\u0442\u043e\u043a\u0435 \u0444\u043e\u043d\u0430\u0440\u0438, \u0430 \u0442\u0435\u043f\u0435\u0440\u044c \u0442\u0440\u043e\u043b\u043b\u0438. \u0427\u0443\u0434\u0435\u0441\u043d\u043e.",
                  lampsBeat, 1, CharacterRoster.gardener);
            rules.add(new Rule("lamps", lamps, lampsBeat.entries, null, 48));

            // Triggers on a town named ferry through newTownRule(0, null, name, 10), the same
            // shape the trebuchet and lookout rules use.
            RuleMatcher rail = RuleFactory.newTownRule(0, null, "ferry", 10);
            TimelineBuilder railBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Bridge! Good rail. Tasty.",
                  "\u041c\u043e\u0441\u0442! \u0425\u043e\u0440\u043e\u0448\u0438\u0435 \u043f\u0435\u0440\u0438\u043b\u0430. \u0412\u043a\u0443\u0441\u043d\u044b\u0435.",
                  railBeat, defaultConfig);
            rules.add(new Rule("rail", rail, railBeat.entries, null, 48));

            EntityCountCheck gone = new EntityCountCheck(1, 2);
            TimelineBuilder goneBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Load the carts. We're moving the beans again.",
                  "\u0413\u0440\u0443\u0437\u0438\u0442\u0435 \u0442\u0435\u043b\u0435\u0433\u0438. \u041e\u043f\u044f\u0442\u044c \u043f\u0435\u0440\u0435\u043d\u043e\u0441\u0438\u043c \u0431\u043e\u0431\u044b.",
                  goneBeat, 1, CharacterRoster.gardener);
            rules.add(new Rule("gone", gone, goneBeat.entries, null, 48));
            return Unit.INSTANCE;
         }
         case 11: {
            TownGraph graph = (TownGraph) o;
            // Check paired with case 12, which calls checkNotNull on this same pick and then
            // updates free neighbours of the cost-1 core. It returns false at once when the pick
            // is null.
            if (CampaignData1.pickLeastBusyTarget(graph) == null) {
               return false;
            }
            int center = graph.findDeepestWithCost(1);
            ArrayList neighbours = graph.buildAdjacency()[center];
            int freeCount = 0;
            // For a non-empty list, the loop counts neighbours whose owner is negative. An empty
            // list skips the loop and leaves the count at 0, which fails the final test.
            if (neighbours == null || !neighbours.isEmpty()) {
               int count = neighbours.size();
               for (int index = 0; index < count; index++) {
                  int node = ((Number) neighbours.get(index)).intValue();
                  // && short-circuits, so only free nodes are counted. The < 0 test can only trip
                  // when the count wraps past Integer.MAX_VALUE.
                  if (((Tile) graph.map.nodes.get(node)).owner < 0 && ++freeCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }
            // At least two free neighbours are needed. Example: owners [-1, 0, -1] give 2 and
            // pass, while [-1, 0, 3] give 1 and fail.
            return freeCount >= 2;
         }
         case 12: {
            TownGraph graph = (TownGraph) o;
            // The name lampfair is what case 13's opening beat removes.
            graph.registerTown("lampfair", graph.findDeepestWithCost(1),
                  new LocalizedText("Lampfair", "\u0424\u043e\u043d\u0430\u0440\u043d\u044b\u0439"));
            TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(0), null, 10, null, null, 26);
            TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(1), null, 30, null, null, 26);
            int outer = graph.findDeepestWithCost(2);
            // The value 4 is shared by the cost-2 core update and by the neighbour updates at the
            // end of this branch.
            Integer smallSize = 4;
            TownGraph.updateTownDefaults(graph, outer, null, smallSize, null, null, 26);
            Integer lookout = CampaignData1.pickLeastBusyTarget(graph);
            Intrinsics.checkNotNull(lookout);
            int lookoutNode = lookout;
            // The name lookout is what case 13's music rule triggers on.
            graph.registerTown("lookout", lookoutNode,
                  new LocalizedText("The Lookout", "\u0414\u043e\u0437\u043e\u0440\u043d\u0430\u044f"));
            // The lookout is the only node in this branch given mountains and a tower.
            TownGraph.updateTownDefaults(graph, lookoutNode, null, 24, Terrain.MOUNTAINS, Fortification.TOWER, 2);
            graph.markDone(lookoutNode);
            int center = graph.findDeepestWithCost(1);
            ArrayList neighbours = graph.buildAdjacency()[center];
            ArrayList candidates = new ArrayList<>();
            int count = neighbours.size();
            for (int index = 0; index < count; index++) {
               Object neighbour = neighbours.get(index);
               int node = ((Number) neighbour).intValue();
               // The lookout is excluded by node index here, whatever its owner is at this point,
               // because it can be a neighbour of the cost-1 core.
               if (((Tile) graph.map.nodes.get(node)).owner < 0 && node != lookoutNode) {
                  candidates.add(neighbour);
               }
            }
            for (Number number : (List<Number>) s4.l_2.E0(2, candidates)) {
               // The chosen neighbours receive 2, the shared small value, plains and 16.
               TownGraph.updateTownDefaults(graph, number.intValue(), 2, smallSize, Terrain.PLAINS, null, 16);
            }
            return Unit.INSTANCE;
         }
         case 13: {
            LevelBuilder stage = (LevelBuilder) o;
            // Stage script that holds 20.0, adds flag 1 and a weight of 0.05 under key 2, and
            // appends the lamps, mother, tax, music and loud rules.
            stage.title = CampaignData1.bellHills;
            stage.subtitle = CampaignData1.quietDeep;
            stage.setHold(20.0F, false);
            stage.flags.add(1);
            stage.weights.put(2, 0.05F);
            ArrayList rules = stage.rules;

            EventRule lamps = new EventRule(16);
            TimelineBuilder lampsBeat = new TimelineBuilder();
            // The beat removes lampfair after a resolver step of 3.0 and says nothing.
            lampsBeat.addResolverStep(new RemoveItemAction("lampfair"), 3.0F);
            rules.add(new Rule("lamps", lamps, lampsBeat.entries, null, 48));

            RuleMatcher mother = RuleFactory.newRoadRule(2, null, 0, 14);
            TimelineBuilder motherBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Off to Lampfair, then. Write to your mother.",
                  "\u0417\u043d\u0430\u0447\u0438\u0442, \u0432 \u0424\u043e\u043d\u0430\u0440\u043d\u044b\u0439. \u041f\u0438\u0448\u0438 \u043c\u0430\u0442\u0435\u0440\u0438.",
                  motherBeat, defaultConfig);
            // The tax line waits on the 20.0F condition returned when mother is added, so tax is
            // tied to mother.
            TimeElapsedCondition afterMother = MathAndUtil.addAndWrap(rules, new Rule("mother", mother, motherBeat.entries, null, 48), 20.0F);

            TimelineBuilder taxBeat = new TimelineBuilder();
            MathAndUtil.enqueueHandler("The king's tax is due again.",
                  "\u041e\u043f\u044f\u0442\u044c \u043f\u043e\u0440\u0430 \u043f\u043b\u0430\u0442\u0438\u0442\u044c \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0439 \u043d\u0430\u043b\u043e\u0433.",
                  taxBeat, new NearestNodeFinder(2));
            rules.add(new Rule("tax", afterMother, taxBeat.entries, null, 48));

            RuleMatcher music = RuleFactory.newTownRule(0, null, "lookout", 10);
            TimelineBuilder musicBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("You can see the lamps from up here. Is that music?",
                  "\u041e\u0442\u0441\u044e\u0434\u0430 \u0432\u0438\u0434\u043d\u043e \u0444\u043e\u043d\u0430\u0440\u0438. \u042d\u0442\u043e \u0447\u0442\u043e, \u043c\u0443\u0437\u044b\u043a\u0430?",
                  musicBeat, 0, CharacterRoster.wendel);
            // loud needs three things together: the 30.0F condition from adding music,
            // newTownStep(14, 1), and ElapsedRule("music", 4.0F). The last one refers back by name
            // to the rule added in the same call, so renaming music means changing both strings.
            Requirement loud = RuleFactory.allOf(
                  MathAndUtil.addAndWrap(rules, new Rule("music", music, musicBeat.entries, null, 48), 30.0F),
                  RuleFactory.newTownStep(14, 1), new ElapsedRule("music", 4.0F));

            TimelineBuilder loudBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Such loud arms, Tinker. Do come to my Midwinter Fair.",
                  "\u041a\u0430\u043a\u0438\u0435 \u0448\u0443\u043c\u043d\u044b\u0435 \u0440\u0443\u043a\u0438, \u041c\u0430\u0441\u0442\u0435\u0440\u0438\u0446\u0430. \u041f\u0440\u0438\u0445\u043e\u0434\u0438\u0442\u0435 \u043a\u043e \u043c\u043d\u0435 \u043d\u0430 \u044f\u0440\u043c\u0430\u0440\u043a\u0443 \u0432 \u0421\u043e\u043b\u043d\u0446\u0435\u0432\u043e\u0440\u043e\u0442.",
                  loudBeat, 1, CharacterRoster.count);
            MathAndUtil.enqueueWithIndex("Keep your lamps at home, Count.",
                  "\u0414\u0435\u0440\u0436\u0438\u0442\u0435 \u0441\u0432\u043e\u0438 \u0444\u043e\u043d\u0430\u0440\u0438 \u043f\u0440\u0438 \u0441\u0435\u0431\u0435, \u0413\u0440\u0430\u0444.",
                  loudBeat, 0, CharacterRoster.tinker);
            rules.add(new Rule("loud", loud, loudBeat.entries, null, 48));
            return Unit.INSTANCE;
         }
         case 14: {
            // Stage script with a weight of 0.12 under key 1. Its roof rule triggers on
            // newSendRule(10) and gets its beat from case 15.
            LevelBuilder stage = (LevelBuilder) o;
            stage.title = CampaignData1.bellHills;
            stage.subtitle = CampaignData1.quietDeep;
            stage.weights.put(1, 0.12F);
            stage.addRule("roof", RuleFactory.newSendRule(10), new StageScript(15));
            ArrayList rules = stage.rules;

            // spring depends on no other rule. It fires from a TimeElapsedCondition of 15.0 on its
            // own.
            TimeElapsedCondition spring = new TimeElapsedCondition(15.0F);
            TimelineBuilder springBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Every spring, rocks! The goats hate it.",
                  "\u041a\u0430\u0436\u0434\u0443\u044e \u0432\u0435\u0441\u043d\u0443 \u043a\u0430\u043c\u043d\u0438! \u041a\u043e\u0437\u044b \u0438\u0445 \u0442\u0435\u0440\u043f\u0435\u0442\u044c \u043d\u0435 \u043c\u043e\u0433\u0443\u0442.",
                  springBeat, 1, CharacterRoster.firebrand);
            rules.add(new Rule("spring", spring, springBeat.entries, null, 48));

            CountingCondition rocks = RuleFactory.newTownStep(14, 1);
            TimelineBuilder rocksBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Rocks! Who throws rocks?",
                  "\u041a\u0430\u043c\u043d\u0438! \u041a\u0442\u043e \u043a\u0438\u0434\u0430\u0435\u0442\u0441\u044f \u043a\u0430\u043c\u043d\u044f\u043c\u0438?",
                  rocksBeat, defaultConfig);
            rules.add(new Rule("rocks", rocks, rocksBeat.entries, null, 48));

            // Triggers on a town named keep. The reply below is enqueued into the same beat, so it
            // follows that line.
            RuleMatcher live = RuleFactory.newTownRule(0, null, "keep", 10);
            TimelineBuilder liveBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Good roof, and you can't hear the arms. I could live here.",
                  "\u041a\u0440\u044b\u0448\u0430 \u0445\u043e\u0440\u043e\u0448\u0430\u044f, \u0438 \u0440\u0443\u043a \u043d\u0435 \u0441\u043b\u044b\u0448\u043d\u043e. \u042f \u0431\u044b \u0442\u0443\u0442 \u0436\u0438\u043b.",
                  liveBeat, 0, CharacterRoster.wendel);
            MathAndUtil.enqueueWithIndex("No.", "\u041d\u0435\u0442.", liveBeat, 0, CharacterRoster.tinker);
            rules.add(new Rule("live", live, liveBeat.entries, null, 48));

            EntityCountCheck gone = new EntityCountCheck(1, 2);
            TimelineBuilder goneBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Fine! The long way round. The goats will sulk.",
                  "\u041b\u0430\u0434\u043d\u043e! \u041f\u043e\u0435\u0434\u0435\u043c \u0432 \u043e\u0431\u044a\u0435\u0437\u0434. \u041a\u043e\u0437\u044b \u0431\u0443\u0434\u0443\u0442 \u0434\u0443\u0442\u044c\u0441\u044f.",
                  goneBeat, 1, CharacterRoster.firebrand);
            rules.add(new Rule("gone", gone, goneBeat.entries, null, 48));
            return Unit.INSTANCE;
         }
         case 15: {
            // Builds a one-line beat for the roof rule of case 14. Its source is
            // CampaignData1.multiRule, not defaultConfig.
            TimelineBuilder beat = (TimelineBuilder) o;
            beat.addResolvedStop(CampaignData1.multiRule,
                  new LocalizedText("Mind your heads. Low roof.",
                  "\u0411\u0435\u0440\u0435\u0433\u0438\u0442\u0435 \u0433\u043e\u043b\u043e\u0432\u044b. \u041d\u0438\u0437\u043a\u0438\u0439 \u0441\u0432\u043e\u0434."));
            return Unit.INSTANCE;
         }
         case 16: {
            // Beat for case 8's road rule on arm. It pauses with a resolver step of 5.0, plays two
            // lines separated by advance(1.4F), and closes after a second advance.
            TimelineBuilder beat = (TimelineBuilder) o;
            beat.addResolverStep(defaultConfig, 5.0F);
            beat.addResolvedStop(defaultConfig, new LocalizedText("Wendel's gone across. He took his good coat.",
                  "\u0412\u0435\u043d\u0434\u0435\u043b\u044c \u0443\u0448\u0451\u043b \u0442\u0443\u0434\u0430. \u0412\u0437\u044f\u043b \u0441\u0432\u043e\u0451 \u0445\u043e\u0440\u043e\u0448\u0435\u0435 \u043f\u0430\u043b\u044c\u0442\u043e."));
            beat.advance(1.4F);
            beat.addTownStep(0, CharacterRoster.tinker,
                  new LocalizedText("Stop the arm! He's on that road!",
                  "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0440\u0443\u043a\u0443! \u041e\u043d \u043d\u0430 \u0442\u043e\u0439 \u0434\u043e\u0440\u043e\u0433\u0435!"));
            // This stop uses RemoveItemAction("arm") as its source, so it refers to the arm town
            // by name.
            beat.addResolvedStop(new RemoveItemAction("arm"),
                  new LocalizedText("Can't, Tinker! It throws at anything not marked!",
                  "\u041d\u0435\u043b\u044c\u0437\u044f, \u041c\u0430\u0441\u0442\u0435\u0440\u0438\u0446\u0430! \u041e\u043d\u0430 \u0431\u044c\u0451\u0442 \u0432\u043e \u0432\u0441\u0451, \u0447\u0442\u043e \u043d\u0435 \u043f\u043e\u043c\u0435\u0447\u0435\u043d\u043e!"));
            beat.advance(1.4F);
            MathAndUtil.enqueueWithIndex("I said he'd walk.",
                  "\u042f \u0436\u0435 \u0433\u043e\u0432\u043e\u0440\u0438\u043b, \u0447\u0442\u043e \u043e\u043d \u0443\u0439\u0434\u0451\u0442.",
                  beat, 0, CharacterRoster.grist);
            return Unit.INSTANCE;
         }
         case 17: {
            // Beat for case 7's small rule: one line with defaultConfig followed by two lines tied
            // to characters, played in this order.
            TimelineBuilder beat = (TimelineBuilder) o;
            MathAndUtil.enqueueJob("Small folk. Throwing things.",
                  "\u041c\u0435\u043b\u043a\u0438\u0439 \u043d\u0430\u0440\u043e\u0434. \u041a\u0438\u0434\u0430\u0435\u0442\u0441\u044f \u0432\u0441\u044f\u043a\u0438\u043c.",
                  beat, defaultConfig);
            MathAndUtil.enqueueWithIndex("Long, Wendel. Admit it.",
                  "\u041f\u0435\u0440\u0435\u043b\u0451\u0442, \u0412\u0435\u043d\u0434\u0435\u043b\u044c. \u041f\u0440\u0438\u0437\u043d\u0430\u0439.",
                  beat, 1, CharacterRoster.tinker);
            MathAndUtil.enqueueWithIndex("It's exact! The hill is just too close.",
                  "\u041e\u043d\u0430 \u0442\u043e\u0447\u043d\u0430\u044f! \u042d\u0442\u043e \u0445\u043e\u043b\u043c \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0431\u043b\u0438\u0437\u043a\u043e.",
                  beat, 1, CharacterRoster.wendel);
            return Unit.INSTANCE;
         }
         case 18: {
            // Stage script that takes its title from CampaignData2 and adds a weight of 0.1 under
            // key 1. Its rules are carrots, goats, walked, elevenses and gone.
            LevelBuilder stage = (LevelBuilder) o;
            stage.title = CampaignData2.lowLea;
            stage.subtitle = CampaignData2.quietDeep;
            stage.weights.put(1, 0.1F);
            ArrayList rules = stage.rules;
            // The same farm zone feeds both the carrots unit rule and the goats TownRule, so
            // changing it moves both triggers.
            Zone farm = Zone.FARM;

            CountingCondition carrots = RuleFactory.newUnitRule(farm, 0);
            TimelineBuilder carrotsBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Carrots here, beans there.",
                  "\u0422\u0443\u0442 \u043c\u043e\u0440\u043a\u043e\u0432\u044c, \u0442\u0430\u043c \u0431\u043e\u0431\u044b.",
                  carrotsBeat, defaultConfig);
            rules.add(new Rule("carrots", carrots, carrotsBeat.entries, null, 48));

            // counting(2, false, ...) wraps a TownRule on the farm zone with 0 and 3. It is the
            // only rule in this branch built through counting.
            CountingCondition goats = RuleFactory.counting(2, false, new TownRule(farm, 0, 3));
            TimelineBuilder goatsBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Another fence. Where do the goats go?",
                  "\u041e\u043f\u044f\u0442\u044c \u0438\u0437\u0433\u043e\u0440\u043e\u0434\u044c. \u041a\u0443\u0434\u0430 \u0442\u0435\u043f\u0435\u0440\u044c \u043a\u043e\u0437\u0430\u043c?",
                  goatsBeat, 1, CharacterRoster.firebrand);
            MathAndUtil.enqueueWithIndex("Anywhere but my beans.",
                  "\u041a\u0443\u0434\u0430 \u0443\u0433\u043e\u0434\u043d\u043e, \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0435 \u0432 \u043c\u043e\u0438 \u0431\u043e\u0431\u044b.",
                  goatsBeat, 0, CharacterRoster.gardener);
            rules.add(new Rule("goats", goats, goatsBeat.entries, null, 48));

            EntityCountCheck walked = new EntityCountCheck(6, 1);
            TimelineBuilder walkedBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("The Tinker's son walked to Lampfair, Mum. On purpose.",
                  "\u0421\u044b\u043d \u041c\u0430\u0441\u0442\u0435\u0440\u0438\u0446\u044b \u0443\u0448\u0451\u043b \u0432 \u0424\u043e\u043d\u0430\u0440\u043d\u044b\u0439, \u043c\u0430\u043c. \u0421\u0430\u043c \u0443\u0448\u0451\u043b.",
                  walkedBeat, 0, CharacterRoster.tansy);
            MathAndUtil.enqueueWithIndex("I heard. Pass the hoe.",
                  "\u0421\u043b\u044b\u0445\u0430\u043b\u0430. \u041f\u043e\u0434\u0430\u0439 \u043c\u043e\u0442\u044b\u0433\u0443.",
                  walkedBeat, 0, CharacterRoster.gardener);
            // The elevenses line waits on the 30.0F condition returned when walked is added.
            TimeElapsedCondition afterWalked = MathAndUtil.addAndWrap(rules, new Rule("walked", walked, walkedBeat.entries, null, 48), 30.0F);

            TimelineBuilder elevensesBeat = new TimelineBuilder();
            MathAndUtil.enqueueHandler("Is it elevenses yet?",
                  "\u041d\u0435 \u043f\u043e\u0440\u0430 \u043b\u0438 \u0432\u0442\u043e\u0440\u043e\u0439 \u0437\u0430\u0432\u0442\u0440\u0430\u043a?",
                  elevensesBeat, new NearestNodeFinder(0));
            rules.add(new Rule("elevenses", afterWalked, elevensesBeat.entries, null, 48));

            EntityCountCheck gone = new EntityCountCheck(1, 2);
            TimelineBuilder goneBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Fences everywhere! North, then. The goats blame you.",
                  "\u0412\u0435\u0437\u0434\u0435 \u0438\u0437\u0433\u043e\u0440\u043e\u0434\u0438! \u041b\u0430\u0434\u043d\u043e, \u043d\u0430 \u0441\u0435\u0432\u0435\u0440. \u041a\u043e\u0437\u044b \u0432\u043e \u0432\u0441\u0451\u043c \u0432\u0438\u043d\u044f\u0442 \u0442\u0435\u0431\u044f.",
                  goneBeat, 1, CharacterRoster.firebrand);
            rules.add(new Rule("gone", gone, goneBeat.entries, null, 48));
            return Unit.INSTANCE;
         }
         case 19: {
            // Stage script that adds weights of 0.05 and 0.1 under keys 1 and 2 and combines run
            // checks from cases 21 and 22 into the crowning logic.
            LevelBuilder stage = (LevelBuilder) o;
            stage.title = CampaignData2.lowLea;
            stage.subtitle = CampaignData2.quietDeep;
            stage.pairs.add(new r4.f_2<>(0, 1));
            stage.weights.put(1, 0.05F);
            stage.weights.put(2, 0.1F);
            ArrayList rules = stage.rules;

            CountingCondition round = RuleFactory.newTownStep(12, 2);
            TimelineBuilder roundBeat = new TimelineBuilder();
            MathAndUtil.enqueueHandler("Round door. Don't throw. Round door.",
                  "\u041a\u0440\u0443\u0433\u043b\u0430\u044f \u0434\u0432\u0435\u0440\u044c. \u041d\u0435 \u0431\u0440\u043e\u0441\u0430\u0442\u044c. \u041a\u0440\u0443\u0433\u043b\u0430\u044f \u0434\u0432\u0435\u0440\u044c.",
                  roundBeat, new NearestNodeFinder(1));
            MathAndUtil.enqueueJob("Rocks? Here too?", "\u041a\u0430\u043c\u043d\u0438? \u0418 \u0442\u0443\u0442?", roundBeat, defaultConfig);
            rules.add(new Rule("round", round, roundBeat.entries, null, 48));

            // TickCheck wraps case 21, the check that at least three of the listed towns are held
            // by owner 0.
            TickCheck three = new TickCheck(new StageScript(21), 0);
            TimelineBuilder threeBeat = new TimelineBuilder();
            MathAndUtil.enqueueHandler("Three villages! Four by teatime!",
                  "\u0422\u0440\u0438 \u0434\u0435\u0440\u0435\u0432\u043d\u0438! \u041a \u0447\u0430\u044e \u0431\u0443\u0434\u0435\u0442 \u0447\u0435\u0442\u044b\u0440\u0435!",
                  threeBeat, new NearestNodeFinder(0));
            rules.add(new Rule("three", three, threeBeat.entries, null, 48));

            // crowning combines EntityCountCheck(2, 2) with case 22, which is true once the realm
            // has no presence for 2. It is reused by both the queen rule and the crowned rule
            // below.
            Requirement crowning = RuleFactory.allOf(new EntityCountCheck(2, 2), new TickCheck(new StageScript(22), 0));
            String[] townNames = CampaignData2.townNames;
            // Arrays.copyOf gives the Requirement its own array, so nothing done to that copy
            // reaches CampaignData2.townNames.
            String[] towns = Arrays.copyOf(townNames, townNames.length);
            // The queen rule needs Requirement(3, towns) and crowning together. Its beat comes
            // from case 23.
            stage.addRule("queen", RuleFactory.allOf(new Requirement(3, towns), crowning), new StageScript(23));
            Requirement crowned = new Requirement(0, crowning);
            // Unlike the other rules, crowned has a fixed entry list: a single Delayed of 5.0 with
            // MultiRule(3), and no TimelineBuilder.
            List crownedBeats = CollectionsKt.listOf(new Delayed(5.0F, new MultiRule(3)));
            // This rule passes 0 and 24 where every other rule here passes null and 48.
            rules.add(new Rule("crowned", crowned, crownedBeats, 0, 24));

            EntityCountCheck rocks = new EntityCountCheck(2, 2);
            TimelineBuilder rocksBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Rocks here too. Every bridge has rocks now.",
                  "\u0418 \u0442\u0443\u0442 \u043a\u0430\u043c\u043d\u0438. \u0422\u0435\u043f\u0435\u0440\u044c \u0443 \u0432\u0441\u0435\u0445 \u043c\u043e\u0441\u0442\u043e\u0432 \u043a\u0430\u043c\u043d\u0438.",
                  rocksBeat, 2, CharacterRoster.biggest);
            rules.add(new Rule("rocks", rocks, rocksBeat.entries, null, 48));
            return Unit.INSTANCE;
         }
         case 20: {
            // Stage script that routes from butterwick to bramble, adds flag 1 and a weight of
            // 0.15 under key 2, and appends the look, tansy, pies, bees, fair and riders rules.
            LevelBuilder stage = (LevelBuilder) o;
            stage.title = CampaignData2.lowLea;
            stage.subtitle = CampaignData2.quietDeep;
            stage.addRoute("butterwick", "bramble");
            stage.flags.add(1);
            stage.weights.put(2, 0.15F);
            ArrayList rules = stage.rules;

            EventRule look = new EventRule(16);
            TimelineBuilder lookBeat = new TimelineBuilder();
            // As in case 9's start rule, two silent removals are spaced by advance(2.0F): bramble
            // first, then c1.
            lookBeat.addResolverStep(new RemoveItemAction("bramble"), 2.0F);
            lookBeat.advance(2.0F);
            lookBeat.addResolverStep(new RemoveItemAction("c1"), 2.5F);
            rules.add(new Rule("look", look, lookBeat.entries, null, 48));

            RuleMatcher tansy = RuleFactory.newRoadRule(null, "bramble", 0, 11);
            TimelineBuilder tansyBeat = new TimelineBuilder();
            MathAndUtil.enqueueJob("Tansy's gone across. She took the lantern.",
                  "\u041f\u0438\u0436\u043c\u0430 \u0443\u0448\u043b\u0430 \u0442\u0443\u0434\u0430. \u0412\u0437\u044f\u043b\u0430 \u0441 \u0441\u043e\u0431\u043e\u0439 \u0444\u043e\u043d\u0430\u0440\u044c.",
                  tansyBeat, defaultConfig);
            MathAndUtil.enqueueWithIndex("Tansy! Tansy, come back!",
                  "\u041f\u0438\u0436\u043c\u0430! \u041f\u0438\u0436\u043c\u0430, \u0432\u0435\u0440\u043d\u0438\u0441\u044c!",
                  tansyBeat, 0, CharacterRoster.gardener);
            rules.add(new Rule("tansy", tansy, tansyBeat.entries, null, 48));

            EventRule pies = new EventRule(2);
            TimelineBuilder piesBeat = new TimelineBuilder();
            // enqueueDescriptor ties this line to RemoveItemAction("bramble") instead of a speaker
            // setting. The bees line below does the same.
            MathAndUtil.enqueueDescriptor("Bring the pies. And the cat.",
                  "\u0411\u0435\u0440\u0438\u0442\u0435 \u043f\u0438\u0440\u043e\u0433\u0438. \u0418 \u043a\u043e\u0442\u0430.",
                  piesBeat, new RemoveItemAction("bramble"));
            rules.add(new Rule("pies", pies, piesBeat.entries, null, 48));

            // Case 24 is true only while elapsed time is between 25 and 26 seconds and bramble is
            // held by owner 0, so bees can only trigger within that one-second window.
            TickCheck bees = new TickCheck(new StageScript(24), 0);
            TimelineBuilder beesBeat = new TimelineBuilder();
            MathAndUtil.enqueueDescriptor("Mrs. Fennick's staying with her bees.",
                  "\u041c\u0438\u0441\u0441\u0438\u0441 \u0424\u0435\u043d\u043d\u0438\u043a \u043e\u0441\u0442\u0430\u0451\u0442\u0441\u044f \u0441\u043e \u0441\u0432\u043e\u0438\u043c\u0438 \u043f\u0447\u0451\u043b\u0430\u043c\u0438.",
                  beesBeat, new RemoveItemAction("bramble"));
            // fair needs the 30.0F condition from adding bees, newTownRule(1, null, null, 14), and
            // a proximity of 200.0 to butterwick with 0.
            Requirement fair = RuleFactory.allOf(
                  MathAndUtil.addAndWrap(rules, new Rule("bees", bees, beesBeat.entries, null, 48), 30.0F),
                  RuleFactory.newTownRule(1, null, null, 14), new ProximityCondition("butterwick", 0, 200.0F));

            TimelineBuilder fairBeat = new TimelineBuilder();
            MathAndUtil.enqueueWithIndex("Why go, little neighbours? There is a fair every night.",
                  "\u041a\u0443\u0434\u0430 \u0436\u0435 \u0432\u044b, \u0441\u043e\u0441\u0435\u0434\u0443\u0448\u043a\u0438? \u0423 \u043d\u0430\u0441 \u044f\u0440\u043c\u0430\u0440\u043a\u0430 \u043a\u0430\u0436\u0434\u0443\u044e \u043d\u043e\u0447\u044c.",
                  fairBeat, 1, CharacterRoster.count);
            rules.add(new Rule("fair", fair, fairBeat.entries, null, 48));

            // The same proximity test as fair, but with 2 in place of 0. The line is tied to
            // butterwick by name.
            ProximityCondition riders = new ProximityCondition("butterwick", 2, 200.0F);
            TimelineBuilder ridersBeat = new TimelineBuilder();
            MathAndUtil.enqueueDescriptor("Riders on the west road! Mind the Gardener!",
                  "\u0412\u0441\u0430\u0434\u043d\u0438\u043a\u0438 \u043d\u0430 \u0437\u0430\u043f\u0430\u0434\u043d\u043e\u0439 \u0434\u043e\u0440\u043e\u0433\u0435! \u0411\u0435\u0440\u0435\u0433\u0438\u0442\u0435 \u0421\u0430\u0434\u043e\u0432\u043d\u0438\u0446\u0443!",
                  ridersBeat, new RemoveItemAction("butterwick"));
            rules.add(new Rule("riders", riders, ridersBeat.entries, null, 48));
            return Unit.INSTANCE;
         }
         case 21: {
            // True once at least three of the listed towns are held by owner 0.
            RunState run = (RunState) o;
            int held = 0;
            for (String town : CampaignData2.townNames) {
               // The town name is turned into a position with run.staging.indexOf, and that
               // position indexes run.realm.nodes. The cast is to app.map.Unit, written in full
               // because kotlin.Unit is imported under the same simple name.
               if (((app.map.Unit) run.realm.nodes.get(run.staging.indexOf(town))).owner == 0) {
                  held++;
               }
            }
            return held >= 3;
         }
         case 22: {
            RunState run = (RunState) o;
            // True when hasPresence reports nothing for 2. It is used only through the crowning
            // requirement of case 19.
            return !run.realm.hasPresence(2);
         }
         case 23: {
            TimelineBuilder beat = (TimelineBuilder) o;
            // Beat for case 19's queen rule. It starts with addAction(0, Stance.ROYAL) before any
            // line.
            beat.addAction(0, Stance.ROYAL);
            Speaker queen = CharacterRoster.queen;
            // queen.name is cast to LocalizedText, so a Speaker whose name is another type throws
            // ClassCastException here.
            LocalizedText name = (LocalizedText) queen.name;
            // This entry is added straight to the list at the builder's current cursor, so it
            // lines up with the action above and not after any later advance.
            beat.entries.add(new Delayed(beat.cursor, new RemoveItemAction(name)));
            beat.addResolvedStop(new RemoveItemAction("butterwick"),
                  new LocalizedText("Long live the Gardener Queen!",
                  "\u0414\u0430 \u0437\u0434\u0440\u0430\u0432\u0441\u0442\u0432\u0443\u0435\u0442 \u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0430-\u0421\u0430\u0434\u043e\u0432\u043d\u0438\u0446\u0430!"));
            // Each advance moves the builder before the next stop, so the two cheers and the final
            // line are staggered by 0.4 and then 1.4.
            beat.advance(0.4F);
            beat.addResolvedStop(new RemoveItemAction("puddingford"),
                  new LocalizedText("She'll still want the weeding done.",
                  "\u0410 \u043f\u0440\u043e\u043f\u043e\u043b\u043a\u0443 \u043e\u043d\u0430 \u0432\u0441\u0451 \u0440\u0430\u0432\u043d\u043e \u0441\u043f\u0440\u043e\u0441\u0438\u0442."));
            beat.advance(1.4F);
            MathAndUtil.enqueueWithIndex("No more moving. Now we fetch our children.",
                  "\u0425\u0432\u0430\u0442\u0438\u0442 \u043f\u0435\u0440\u0435\u0435\u0437\u0434\u043e\u0432. \u0422\u0435\u043f\u0435\u0440\u044c \u0438\u0434\u0451\u043c \u0437\u0430 \u0434\u0435\u0442\u044c\u043c\u0438.",
                  beat, 0, queen);
            return Unit.INSTANCE;
         }
         case 24: {
            RunState run = (RunState) o;
            BattleState realm = run.realm;
            float elapsed = realm.elapsedTime;
            // Both bounds are inclusive. Example: elapsed 25.5 with bramble held by owner 0 gives
            // true, while 26.1 gives false even if bramble is held.
            return 25.0F <= elapsed && elapsed <= 26.0F && ((app.map.Unit) realm.nodes.get(run.staging.indexOf("bramble"))).owner == 0;
         }
         case 25:
            return canReachBridge(o);
         case 26:
            return buildFarmLayout(o);
         case 27:
            return buildIntroStage(o);
         case 28:
            return isBelowBridge(o);
         default: {
            // Default generator, also used for any unknown id. It flattens free nodes, scales free
            // nodes by hop distance from core 0, updates picks from the cost-1 core's free
            // neighbours, and sets both cores last.
            TownGraph graph = (TownGraph) o;
            List nodes = graph.map.nodes;
            int size = nodes.size();
            for (int node = 0; node < size; node++) {
               if (((Tile) nodes.get(node)).owner < 0) {
                  // Every third free node is only flattened when it borders the first core.
                  if (node % 3 == 0) {
                     // The start lookup and adjacency rebuild run only for nodes divisible by 3.
                     // Example: free node 3 not adjacent to core 0 is skipped, while free node 4
                     // is flattened either way.
                     int start = graph.findDeepestWithCost(0);
                     if (!graph.buildAdjacency()[start].contains(node)) {
                        continue;
                     }
                  }
                  TownGraph.updateTownDefaults(graph, node, null, null, Terrain.PLAINS, Fortification.BASE, 6);
               }
            }
            // Hop counts are measured from the cost-0 core after the flattening pass, and hops is
            // indexed by node number.
            int[] hops = graph.hopDistances(graph.findDeepestWithCost(0));
            int sizeAfter = nodes.size();
            for (int node = 0; node < sizeAfter; node++) {
               if (((Tile) nodes.get(node)).owner < 0) {
                  // The value grows two per hop from core 0 and is capped at 16: 0 hops gives 4, 3
                  // hops gives 10, and 6 or more gives 16. Only nodes whose owner is still
                  // negative here are updated.
                  TownGraph.updateTownDefaults(graph, node, null, Math.min(16, hops[node] * 2 + 4), null, null, 26);
               }
            }
            int center = graph.findDeepestWithCost(1);
            ArrayList neighbours = graph.buildAdjacency()[center];
            ArrayList candidates = new ArrayList<>();
            int count = neighbours.size();
            for (int index = 0; index < count; index++) {
               Object neighbour = neighbours.get(index);
               if (((Tile) nodes.get(((Number) neighbour).intValue())).owner < 0) {
                  candidates.add(neighbour);
               }
            }
            // Free neighbours of the cost-1 core, from the list the helper returns, get 1, 4 and
            // 24.
            for (Number number : (List<Number>) s4.l_2.E0(2, candidates)) {
               TownGraph.updateTownDefaults(graph, number.intValue(), 1, 4, null, null, 24);
            }
            // These core updates run after every loop, so they are the last values written to the
            // two cores by this generator.
            TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(0), null, 12, null, null, 26);
            TownGraph.updateTownDefaults(graph, graph.findDeepestWithCost(1), null, 15, null, null, 26);
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Fills in one campaign stage: invoke receives a LevelBuilder and sets titles, hold time, town
 * counts, weights and a list of named StageRules, then returns Unit.INSTANCE. The $stage value
 * given at construction picks one of five setups, and the TownGraph turns town names into indexes.
 * Each StageRule pairs a trigger (an event, timer, requirement or counting condition) with the
 * actions collected in a fresh ActionList. Some triggers are built from the name string of an
 * earlier rule, so those strings and the rule names must stay identical.
 */
package campaign;

import app.compose.MathAndUtil;
import app.map.Stance;
import app.map.Zone;
import g5.c_2;
import h5.Intrinsics;
import r4.Pair;
import r4.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class StageScripts implements c_2 {
    public final int $stage;
    public final TownGraph $this_run;

    public StageScripts(TownGraph mapBuilder, int n) {
        this.$stage = n;
        this.$this_run = mapBuilder;
    }

    /**
     * Every branch casts its argument to LevelBuilder, so any other argument type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        int n = this.$stage;
        // aiSettings is passed as the last argument of each enqueueJob call below.
        MultiRule aiSettings = RuleFactory.defaultConfig;
        Unit unit = Unit.INSTANCE;
        TownGraph mapBuilder = this.$this_run;
        switch (n) {
            case 0: {
                LevelBuilder stage = (LevelBuilder) object;
                Intrinsics.checkNotNullParameter(stage, "$this$stage");
                stage.title = CampaignData3.regionDuskholm;
                stage.subtitle = CampaignData3.regionQuietDeep;
                // Hold time differs per stage: 30 here, then 20, 15 and 30; stage 3 never calls
                // setHold.
                stage.setHold(30.0F, false);
                HashSet pairs = stage.pairs;
                Integer zero = 0;
                Integer one = 1;
                // Only stages 0 and 1 add the id pair (0, 1) to pairs.
                pairs.add(new Pair(zero, one));
                // Every one of the five stages sets the count 30 for lampfair, looked up by name
                // through the TownGraph.
                stage.townCounts.put(mapBuilder.townIndex("lampfair"), 30);
                HashMap weights = stage.weights;
                // Weights are keyed by boxed Integer ids, the same ids used in pairs and flags.
                weights.put(one, 0.15F);
                weights.put(2, 0.05F);
                // This rule is set up through addRule with a StageAction, not a list of dialogue
                // actions.
                stage.addRule("look", new EventRule(16), new StageAction(9));
                // Each dialogue rule follows one pattern: build a trigger, fill a fresh
                // ActionList, then add a StageRule with the list's actions, null and 48.
                EventRule comeEvent = new EventRule(5);
                ArrayList rules = stage.rules;
                ActionList comeLines = new ActionList();
                MathAndUtil.enqueueWithIndex("Wendel! Come out!",
                        "\u0412\u0435\u043d\u0434\u0435\u043b\u044c! \u0412\u044b\u0445\u043e\u0434\u0438!", comeLines, 0,
                        CharacterRoster.tinker);
                rules.add(new StageRule("come", comeEvent, comeLines.actions, null, 48));
                // Built from the literal "come" and 3.0F, so this string has to match the name of
                // the rule added just above.
                AfterRule shoutingWait = new AfterRule("come", 3.0F);
                ActionList shoutingLines = new ActionList();
                MathAndUtil.enqueueDescriptor("Who's shouting? It's the middle of the day.",
                        "\u041a\u0442\u043e \u0442\u0430\u043c \u043a\u0440\u0438\u0447\u0438\u0442? \u0411\u0435\u043b\u044b\u0439 \u0434\u0435\u043d\u044c \u043d\u0430 \u0434\u0432\u043e\u0440\u0435.",
                        shoutingLines, new PlaceVoice("lampfair"));
                rules.add(new StageRule("shouting", shoutingWait, shoutingLines.actions, null, 48));
                EventRule shuttersEvent = new EventRule(6);
                ActionList shuttersLines = new ActionList();
                MathAndUtil.enqueueJob("Shutters! Stones!",
                        "\u0421\u0442\u0430\u0432\u043d\u0438! \u041a\u0430\u043c\u043d\u0438!", shuttersLines, aiSettings);
                rules.add(new StageRule("shutters", shuttersEvent, shuttersLines.actions, null, 48));
                // The first argument 1 is the same id that got weight 0.15F above.
                RuleMatcher carefulCondition = RuleFactory.newTownRule(one, null, null, 14);
                ActionList carefulLines = new ActionList();
                MathAndUtil.enqueueJob("Careful. Half of Bramble End is in there.",
                        "\u041e\u0441\u0442\u043e\u0440\u043e\u0436\u043d\u043e. \u0422\u0430\u043c \u043f\u043e\u043b\u043e\u0432\u0438\u043d\u0430 \u0415\u0436\u0435\u0432\u0438\u0447\u043d\u043e\u0433\u043e \u041a\u0440\u0430\u044f.",
                        carefulLines, aiSettings);
                rules.add(new StageRule("careful", carefulCondition, carefulLines.actions, null, 48));
                String[] rings = {"ring_n", "ring_w", "ring_s"};
                Requirement tomorrowCondition = new Requirement(3, rings);
                ActionList tomorrowLines = new ActionList();
                // Both enqueues go into one ActionList, so the tomorrow rule carries two lines,
                // with indexes 2 and 0.
                MathAndUtil.enqueueWithIndex("Nobody has come across today, Tinker.",
                        "\u0421\u0435\u0433\u043e\u0434\u043d\u044f \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u043f\u0440\u0438\u0448\u0451\u043b, \u041c\u0430\u0441\u0442\u0435\u0440\u0438\u0446\u0430.",
                        tomorrowLines, 2, CharacterRoster.count);
                MathAndUtil.enqueueWithIndex("Nor tomorrow.",
                        "\u0418 \u0437\u0430\u0432\u0442\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u0434\u0451\u0442.",
                        tomorrowLines, 0, CharacterRoster.grist);
                rules.add(new StageRule("tomorrow", tomorrowCondition, tomorrowLines.actions, null, 48));
                return unit;
            }
            case 1: {
                LevelBuilder stage = (LevelBuilder) object;
                Intrinsics.checkNotNullParameter(stage, "$this$stage");
                stage.title = CampaignData3.regionDuskholm;
                stage.subtitle = CampaignData3.regionQuietDeep;
                Integer zero = 0;
                stage.setHold(20.0F, false);
                HashSet pairs = stage.pairs;
                Integer one = 1;
                pairs.add(new Pair(zero, one));
                stage.townCounts.put(mapBuilder.townIndex("lampfair"), 30);
                // Stage 1 adds id 2 to flags and lampfair to towns; stage 0 leaves both sets
                // alone.
                HashSet flags = stage.flags;
                Integer two = 2;
                flags.add(two);
                stage.towns.add(mapBuilder.townIndex("lampfair"));
                HashMap weights = stage.weights;
                weights.put(one, 0.2F);
                weights.put(two, 0.15F);
                // Passes null where the default stage passes a gate name.
                RuleMatcher pellCondition = RuleFactory.newRoadRule(zero, null, 0, 14);
                ArrayList rules = stage.rules;
                ActionList pellLines = new ActionList();
                MathAndUtil.enqueueJob("Pell's gone to the fair. He left the oil can.",
                        "\u041f\u0435\u043b\u043b \u0443\u0448\u0451\u043b \u043d\u0430 \u044f\u0440\u043c\u0430\u0440\u043a\u0443. \u041c\u0430\u0441\u043b\u0451\u043d\u043a\u0443 \u043e\u0441\u0442\u0430\u0432\u0438\u043b.",
                        pellLines, aiSettings);
                MathAndUtil.enqueueWithIndex("Pell! Six years I trained that lad!",
                        "\u041f\u0435\u043b\u043b! \u0428\u0435\u0441\u0442\u044c \u043b\u0435\u0442 \u044f \u0443\u0447\u0438\u043b \u044d\u0442\u043e\u0433\u043e \u043f\u0430\u0440\u043d\u044f!",
                        pellLines, 0, CharacterRoster.grist);
                rules.add(new StageRule("pell", pellCondition, pellLines.actions, null, 48));
                String[] gates = {"gate_n", "gate_w", "gate_s"};
                // EntityCountCheck(2, 2) sets $flag 2 and mode 2, so it falls to its scatter
                // branch and matches scatter events aimed at target 2; allOf joins it with the
                // gate requirement.
                Requirement walkCondition = RuleFactory.allOf(new Requirement(3, gates), new EntityCountCheck(2, 2));
                ActionList walkLines = new ActionList();
                // Two Stance changes, for ids 2 and 0, are added to the same ActionList ahead of
                // the spoken line.
                walkLines.addAction(2, Stance.QUESTING);
                walkLines.addAction(0, Stance.IMPERIAL);
                MathAndUtil.enqueueWithIndex("Then I will walk.",
                        "\u0422\u043e\u0433\u0434\u0430 \u044f \u043f\u043e\u0439\u0434\u0443 \u0441\u0430\u043c.",
                        walkLines, 2, CharacterRoster.count);
                rules.add(new StageRule("walk", walkCondition, walkLines.actions, null, 48));
                // Both waits below take the name "walk", with 2.0F and 4.0F, so they must keep
                // matching the walk rule's name.
                AfterRule ridesWait = new AfterRule("walk", 2.0F);
                ActionList ridesLines = new ActionList();
                MathAndUtil.enqueueDescriptor("The Count is going out himself! Open the gate!",
                        "\u0413\u0440\u0430\u0444 \u0432\u044b\u0445\u043e\u0434\u0438\u0442 \u0441\u0430\u043c! \u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432\u043e\u0440\u043e\u0442\u0430!",
                        ridesLines, new PlaceVoice("lampfair"));
                rules.add(new StageRule("rides", ridesWait, ridesLines.actions, null, 48));
                AfterRule fastWait = new AfterRule("walk", 4.0F);
                ActionList fastLines = new ActionList();
                MathAndUtil.enqueueDescriptor("Measure this road. It's fast.",
                        "\u0418\u0437\u043c\u0435\u0440\u044c\u0442\u0435 \u044d\u0442\u0443 \u0434\u043e\u0440\u043e\u0433\u0443. \u041e\u043d\u0430 \u0431\u044b\u0441\u0442\u0440\u0430\u044f.",
                        fastLines, new PlaceVoice("gate_w"));
                rules.add(new StageRule("fast", fastWait, fastLines.actions, null, 48));
                return unit;
            }
            case 2: {
                LevelBuilder stage = (LevelBuilder) object;
                Intrinsics.checkNotNullParameter(stage, "$this$stage");
                // Stages 2 and 3 take titles from CampaignData5, stages 0 and 1 from
                // CampaignData3, and the default from CampaignData.
                stage.title = CampaignData5.duskholm;
                stage.subtitle = CampaignData5.quietDeep;
                stage.setHold(15.0F, false);
                stage.townCounts.put(mapBuilder.townIndex("lampfair"), 30);
                // Only this stage sets stoneInterval.
                stage.stoneInterval = 2.0F;
                // Id 1 gets weight 0.0F here and in stage 3, against 0.15F, 0.2F and 0.08F in the
                // other stages.
                stage.weights.put(1, 0.0F);
                EventRule sleepEvent = new EventRule(16);
                ArrayList rules = stage.rules;
                ActionList sleepLines = new ActionList();
                MathAndUtil.enqueueDescriptor("We sleep in the day here. You get used to it.",
                        "\u0417\u0434\u0435\u0441\u044c \u0441\u043f\u044f\u0442 \u0434\u043d\u0451\u043c. \u041f\u0440\u0438\u0432\u044b\u043a\u0430\u0435\u0448\u044c.",
                        sleepLines, new PlaceVoice("lampfair"));
                rules.add(new StageRule("sleep", sleepEvent, sleepLines.actions, null, 48));
                // Added through addRule with a single StageAction(29), the same way as the look
                // rule in stage 0.
                stage.addRule("sound", RuleFactory.newTownStep(15, null), new StageAction(29));
                // The shut rule is the only one triggered by a TimeElapsedCondition, here 30.0F.
                TimeElapsedCondition shutTime = new TimeElapsedCondition(30.0F);
                ActionList shutLines = new ActionList();
                MathAndUtil.enqueueDescriptor("The fair's shut. Nobody to sell to.",
                        "\u042f\u0440\u043c\u0430\u0440\u043a\u0430 \u0437\u0430\u043a\u0440\u044b\u0442\u0430. \u041f\u0440\u043e\u0434\u0430\u0432\u0430\u0442\u044c \u043d\u0435\u043a\u043e\u043c\u0443.",
                        shutLines, new PlaceVoice("lampfair"));
                rules.add(new StageRule("shut", shutTime, shutLines.actions, null, 48));
                // Passes null for the id, unlike stage 1 and the default, and 13 as the last
                // argument.
                RuleMatcher neighbourCondition = RuleFactory.newRoadRule(null, null, 0, 13);
                ActionList neighbourLines = new ActionList();
                MathAndUtil.enqueueWithIndex("There. A neighbour.", "\u0412\u043e\u0442. \u0421\u043e\u0441\u0435\u0434.", neighbourLines, 0,
                        CharacterRoster.count);
                rules.add(new StageRule("neighbour", neighbourCondition, neighbourLines.actions, null, 48));
                return unit;
            }
            case 3: {
                LevelBuilder stage = (LevelBuilder) object;
                Intrinsics.checkNotNullParameter(stage, "$this$stage");
                stage.title = CampaignData5.duskholm;
                stage.subtitle = CampaignData5.quietDeep;
                // Only this stage calls addRoute, joining warmwell and fens.
                stage.addRoute("warmwell", "fens");
                HashMap texts = stage.texts;
                Integer zero = 0;
                // The cast requires the coldblood roster name to be a LocalizedText, and that name
                // is stored under id 0.
                texts.put(zero, (LocalizedText) CharacterRoster.coldblood.name);
                stage.townCounts.put(mapBuilder.townIndex("lampfair"), 30);
                stage.towns.add(mapBuilder.townIndex("lampfair"));
                stage.flags.add(2);
                stage.weights.put(1, 0.0F);
                EventRule mudEvent = new EventRule(16);
                ArrayList rules = stage.rules;
                ActionList mudLines = new ActionList();
                MathAndUtil.enqueueDescriptor("Empty houses. Warm mud. Yesss.",
                        "\u041f\u0443\u0441\u0442\u044b\u0435 \u0434\u043e\u043c\u0430. \u0422\u0451\u043f\u043b\u0430\u044f \u0433\u0440\u044f\u0437\u044c. \u0414\u0430\u0441\u0441\u0441.",
                        mudLines, new PlaceVoice("fens"));
                rules.add(new StageRule("mud", mudEvent, mudLines.actions, null, 48));
                stage.addRule("round", RuleFactory.newSendRule(14), new ScriptStep(3));
                // newUnitRule returns a CountingCondition, so the eggs rule fires only on the
                // event that brings its counter to the exact target, and not on later ones.
                CountingCondition eggsCondition = RuleFactory.newUnitRule(Zone.JOIN, zero);
                ActionList eggsLines = new ActionList();
                MathAndUtil.enqueueJob("Lay the eggs here.",
                        "\u0417\u0434\u0435\u0441\u044c \u043e\u0442\u043b\u043e\u0436\u0438\u043c \u044f\u0439\u0446\u0430.",
                        eggsLines, aiSettings);
                rules.add(new StageRule("eggs", eggsCondition, eggsLines.actions, null, 48));
                // Uses newTownStep with 14 and id 0, where stage 2 passes 15 and null.
                stage.addRule("west", RuleFactory.newTownStep(14, zero), new ScriptStep(4));
                RuleMatcher eastCondition = RuleFactory.newRoadRule(zero, null, 0, 14);
                ActionList eastLines = new ActionList();
                MathAndUtil.enqueueJob("Thirst from the east.",
                        "\u0416\u0430\u0436\u0434\u0430 \u0441 \u0432\u043e\u0441\u0442\u043e\u043a\u0430.", eastLines, aiSettings);
                MathAndUtil.enqueueWithIndex("We came for the mud, Count. Not for you.",
                        "\u041c\u044b \u043f\u0440\u0438\u0448\u043b\u0438 \u0437\u0430 \u0433\u0440\u044f\u0437\u044c\u044e, \u0413\u0440\u0430\u0444. \u041d\u0435 \u043a \u0432\u0430\u043c.",
                        eastLines, 0, CharacterRoster.coldblood);
                rules.add(new StageRule("east", eastCondition, eastLines.actions, null, 48));
                return unit;
            }
            default: {
                LevelBuilder stage = (LevelBuilder) object;
                Intrinsics.checkNotNullParameter(stage, "$this$stage");
                stage.title = CampaignData.duskholm;
                stage.subtitle = CampaignData.quietDeep;
                Integer zero = 0;
                stage.setHold(30.0F, false);
                // A LevelBoard goes into conditions, which no other stage fills.
                stage.conditions.add(new LevelBoard());
                stage.townCounts.put(mapBuilder.townIndex("lampfair"), 30);
                HashMap weights = stage.weights;
                Integer one = 1;
                weights.put(one, 0.08F);
                // Here flags gets id 1, while stages 1 and 3 add id 2.
                stage.flags.add(one);
                EventRule cityEvent = new EventRule(16);
                ArrayList rules = stage.rules;
                ActionList cityActions = new ActionList();
                // The city rule carries only a resolver step of 3.0F for the lampfair voice and no
                // spoken line.
                cityActions.addResolverStep(new PlaceVoice("lampfair"), 3.0F);
                rules.add(new StageRule("city", cityEvent, cityActions.actions, null, 48));
                String[] gateNames = CampaignData.gateNames;
                // Arrays.copyOf gives the Requirement its own array, so later writes to
                // CampaignData.gateNames do not reach it.
                String[] towns = Arrays.copyOf(gateNames, gateNames.length);
                Intrinsics.checkNotNullParameter(towns, "towns");
                // The truce rule runs ScriptStep(9) through addRule on the copied gate names.
                stage.addRule("truce", new Requirement(3, towns), new ScriptStep(9));
                // Builds one road rule per gate name for id 0, sized to gateNames.length up front,
                // and joins them with allOf for the pim rule.
                ArrayList conditions = new ArrayList(gateNames.length);
                for (String gate : gateNames) {
                    conditions.add(RuleFactory.newRoadRule(zero, gate, 0, 10));
                }
                // toArray with a zero-length NodeFilter array returns a new array of the right
                // size, and the copy below gives allOf a separate array again.
                NodeFilter[] filters = (NodeFilter[]) conditions.toArray(new NodeFilter[0]);
                Requirement pimCondition = RuleFactory.allOf(Arrays.copyOf(filters, filters.length));
                ActionList pimLines = new ActionList();
                MathAndUtil.enqueueJob("Pim's gone to the fair. Back Thursday, she says.",
                        "\u041f\u0438\u043c \u0443\u0448\u043b\u0430 \u043d\u0430 \u044f\u0440\u043c\u0430\u0440\u043a\u0443. \u041e\u0431\u0435\u0449\u0430\u043b\u0430 \u0432\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0433.",
                        pimLines, aiSettings);
                rules.add(new StageRule("pim", pimCondition, pimLines.actions, null, 48));
                // This one EventRule(13) instance triggers lampsOutGo, sits inside the pact
                // Requirement and triggers clock, so all three share the same object.
                EventRule lampsOutEvent = new EventRule(13);
                ActionList lampsOutLines = new ActionList();
                MathAndUtil.enqueueWithIndex("That's it. Put the lamps out.",
                        "\u0412\u0441\u0451. \u0413\u0430\u0441\u0438\u0442\u0435 \u0444\u043e\u043d\u0430\u0440\u0438.",
                        lampsOutLines, 0, CharacterRoster.grist);
                rules.add(new StageRule("lampsOutGo", lampsOutEvent, lampsOutLines.actions, null, 48));
                Requirement pactCondition = new Requirement(1, lampsOutEvent);
                ActionList pactLines = new ActionList();
                // cursor is read while pactLines is still empty, and the pause is added before the
                // line, so it comes first in pactActions.
                float time = pactLines.cursor;
                DelayedAction pause = new DelayedAction(time, new AiSettings(0));
                ArrayList pactActions = pactLines.actions;
                pactActions.add(pause);
                MathAndUtil.enqueueWithIndex("So much for our pact.",
                        "\u0412\u043e\u0442 \u0438 \u0432\u0435\u0441\u044c \u043d\u0430\u0448 \u0434\u043e\u0433\u043e\u0432\u043e\u0440.",
                        pactLines, 1, CharacterRoster.count);
                rules.add(new StageRule("pact", pactCondition, pactActions, null, 48));
                ArrayList clockActions = new ArrayList();
                clockActions.add(new DelayedAction(0.0F, new AiSettings(12)));
                // Clock is the only rule in this class built with 40 instead of 48, and its
                // actions are a plain list holding one DelayedAction at 0.0F.
                rules.add(new StageRule("clock", lampsOutEvent, clockActions, null, 40));
                // addScene is given the stage, a name, an index (0 here, 1 for lampsOut), a
                // trigger and a ScriptStep.
                CampaignData.addScene(stage, "neighbours", 0, new EventRule(14), new ScriptStep(10));
                RuleMatcher lampfairCondition = RuleFactory.newTownRule(zero, null, "lampfair", 10);
                // Requirement(2, ...) wraps the lampfair town rule, where the pact rule above used
                // Requirement(1, ...) around the lamps-out event.
                CampaignData.addScene(stage, "lampsOut", 1, new Requirement(2, lampfairCondition), new ScriptStep(8));
                return unit;
            }
        }
    }
}

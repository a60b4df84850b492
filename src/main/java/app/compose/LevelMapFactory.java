/*
 * Turns a level index into a freshly built level. Most indexes pick a list of PeopleKey rivals and
 * get a TownGraph in one of two ways: RuleFactory.buildRealm with a layout object, or
 * RuleFactory.generateRealm with a literal seed, terrain type, float factor, two script objects
 * and a trailing int. Named towns are then retuned through townIndex lookups followed by
 * updateTownDefaults, registerTown, markDone, applyUpdate or a direct write to a Tile field, and
 * the graph is passed to RuleFactory.buildLevel with a closing script or action. Indexes 22 and 25
 * to 28 hand off to private builders that follow the same order. Indexes 0 and 1 return values
 * that are not built levels.
 */
package app.compose;

import app.map.Fortification;
import app.map.MapData;
import app.map.PeopleKey;
import app.map.Race;
import app.map.Stance;
import app.map.StageScript;
import app.map.Terrain;
import app.map.TerrainType;
import app.map.Tile;
import app.ui.IntSize;
import game.GameStatus;
import campaign.CampaignData;
import campaign.CampaignData1;
import campaign.CampaignData2;
import campaign.CampaignData3;
import campaign.CampaignData4;
import campaign.CampaignData5;
import campaign.IndexComparator;
import campaign.LevelLayoutFunction;
import campaign.LocalizedText;
import campaign.MapBuilder;
import campaign.RegionLayout;
import campaign.RuleFactory;
import campaign.ScriptStep;
import campaign.StageAction;
import campaign.StageScripts;
import campaign.TownGraph;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Builds the map of one campaign level, chosen by its index.
 * The trailing int of the default-argument calls flags the arguments left at their defaults.
 */
public final class LevelMapFactory implements g5.a_2 {

    /**
     * Set once in the constructor and read by a() on every call, so one factory instance always
     * takes the same branch. Any value outside 0 to 28, negative ones included, reaches the
     * default branch.
     */
    public final int levelIndex;

    /**
     * No range check is done here; an index with no case of its own is handled only later, as the
     * default branch of a().
     */
    public LevelMapFactory(int levelIndex) {
        this.levelIndex = levelIndex;
    }

    /**
     * Each call builds fresh objects; nothing is cached between calls. The result type depends on
     * the index: index 1 yields a lazy list state (IntSize), and index 0 yields the value read
     * after Bootstrap.run().
     */
    @Override
    public final Object a() {
        // Every case either returns directly or ends its block with a return, so no case falls
        // through into the next. Cases 22 and 25 to 28 are one-line hand-offs to the private
        // builders further down.
        switch (levelIndex) {
            case 0:
                // Bootstrap.run() is called before the field is read, and the value returned is
                // whatever that field holds after the call.
                Bootstrap.run();
                return r4.m_2.a;

            // No TownGraph is built for this index; the IntSize is created and returned as is.
            case 1: return new IntSize(0, 0);

            case 2: {
                // The same list object goes both to buildRealm and to the LevelLayoutFunction, so
                // the realm and the layout see the rivals in the same order: gnomes, vampires,
                // orcs.
                java.util.List rivals2 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData1.gnomes, CampaignData1.vampires, CampaignData1.orcs});
                TownGraph map2 = RuleFactory.buildRealm(rivals2, new LevelLayoutFunction(3, rivals2));
                // The index of the town named arm is looked up once and reused for the update.
                // Layout 3 is also used by buildVigilMap, which looks up arm as well.
                int seat2 = map2.townIndex("arm");
                // Only the second nullable argument is given (24); the other four stay null. If an
                // argument is added or removed, the trailing int has to change with it, as in the
                // other calls in this file.
                TownGraph.updateTownDefaults(map2, seat2, null, 24, null, null, 26);
                return RuleFactory.buildLevel(map2, new StageScript(8));
            }

            case 3: {
                java.util.List opponents3 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData1.gnomes, CampaignData1.trolls});
                // Both script steps are built before the realm because generateRealm takes them as
                // arguments, after the float factor and before the trailing int.
                ScriptStep onWin3 = new ScriptStep(17);
                ScriptStep onLose3 = new ScriptStep(18);
                // The count, seed 11001L, HEIGHTS, null, 1.15f, ScriptStep(17), ScriptStep(18) and
                // 0xB0 are repeated exactly in buildBridgeMap; only the rivals list differs
                // between the two calls.
                TownGraph mapB = RuleFactory.generateRealm(1, opponents3, 11001L,
                        TerrainType.HEIGHTS, null, 1.15f, onWin3, onLose3, 0xB0);
                // findDeepestWithCost(1) is called again on each later line that needs the
                // capital, inside the distance loop too. The code relies on every call returning
                // the same town, or the depths and distances would be measured from different
                // places.
                TownGraph.updateTownDefaults(mapB, mapB.findDeepestWithCost(1), null, 36, null, null, 26);
                // depth3 is indexed like map.nodes, so depth3[idx] and cellsB3.get(idx) below
                // refer to the same town.
                int[] depth3 = mapB.hopDistances(mapB.findDeepestWithCost(1));
                java.util.List cellsB3 = mapB.map.nodes;
                // The iterator built from this range yields Number values, which the loop uses as
                // indices into both cellsB3 and depth3.
                m5.b_2 range3 = m4.a_2.w(cellsB3);
                java.util.List farInnerBare3 = new ArrayList();
                m5.c_2 it3 = (m5.c_2) range3.iterator();
                // neutral towns two hops away from the capital
                while (it3.f) {
                    Object next = it3.next();
                    int idx = ((Number) next).intValue();
                    // A town qualifies only if both tests hold: owner below zero and exactly two
                    // hops from capital 1.
                    if (((Tile) cellsB3.get(idx)).owner < 0 && depth3[idx] == 2) {
                        farInnerBare3.add(next);
                    }
                }
                // This keeps the candidate with the smallest distance to the capital. With
                // distances 3.0, 2.5 and 2.5 the second one is kept, because only a strictly
                // smaller distance replaces the current pick.
                java.util.Iterator cand3 = farInnerBare3.iterator();
                Object nearest3;
                // With no qualifying town, nearest3 stays null and the extra update further down
                // is skipped instead of failing.
                if (!cand3.hasNext()) {
                    nearest3 = null;
                } else {
                    nearest3 = cand3.next();
                    // A single candidate is taken without computing any distance.
                    if (cand3.hasNext()) {
                        float nearestDist3 = mapB.distance(((Number) nearest3).intValue(), mapB.findDeepestWithCost(1));
                        do {
                            Object next = cand3.next();
                            float dist3 = mapB.distance(((Number) next).intValue(), mapB.findDeepestWithCost(1));
                            // Float.compare(current, new) > 0 holds only when the new distance is
                            // strictly smaller; ties and equal NaN values keep the earlier town.
                            if (Float.compare(nearestDist3, dist3) > 0) {
                                nearest3 = next;
                                nearestDist3 = dist3;
                            }
                        } while (cand3.hasNext());
                    }
                }
                // The cast is to Integer, not Number, so the values coming from the range iterator
                // must be Integer instances.
                Integer deepest3 = (Integer) nearest3;
                if (deepest3 != null) {
                    // The chosen town gets first argument 1 and value 18, while the capital above
                    // kept first argument null and got 36.
                    TownGraph.updateTownDefaults(mapB, deepest3.intValue(), 1, 18, null, null, 24);
                }
                return RuleFactory.buildLevel(mapB, new StageScript(9));
            }

            case 4: {
                java.util.List opponents4 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData1.trolls, CampaignData1.halflings});
                TownGraph map4 = RuleFactory.buildRealm(opponents4, new LevelLayoutFunction(4, opponents4));
                // The ferry is found by name, and its Tile is fetched from map.nodes by that index
                // so the flag can be written directly instead of through updateTownDefaults.
                int ferryF4 = map4.townIndex("ferry");
                Tile ferryNode4 = (Tile) map4.map.nodes.get(ferryF4);
                ferryNode4.toHold = false;
                // Apart from the ferry's toHold flag, this level takes the layout-4 realm
                // unchanged.
                return RuleFactory.buildLevel(map4, new StageScript(10));
            }

            case 5: {
                java.util.List rivals5 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData1.gnomes, CampaignData1.orcs});
                // Layout 1 is also used by buildKeepMap, which uses the same keep and notch names.
                TownGraph map5 = RuleFactory.buildRealm(rivals5, new LevelLayoutFunction(1, rivals5));
                int seat5 = map5.townIndex("keep");
                Tile keepA5 = (Tile) map5.map.nodes.get(seat5);
                // The keep loses toHold while notch keeps its tile toHold and gets new values.
                keepA5.toHold = false;
                int notchF5 = map5.townIndex("notch");
                // notch gets only the second value, 14; its first argument stays null.
                TownGraph.updateTownDefaults(map5, notchF5, null, 14, null, null, 26);
                return RuleFactory.buildLevel(map5, new StageScript(14));
            }

            case 6: {
                java.util.List opponents6 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData1.giants, CampaignData1.gnomes, CampaignData1.humans});
                // StageScript objects are passed in the slots where case 3 passed ScriptStep
                // objects, so generateRealm accepts either kind there.
                StageScript onWin6 = new StageScript(5);
                StageScript onLose6 = new StageScript(6);
                // Unlike case 3, the fifth argument is set (2) and the terrain type is LAND.
                TownGraph map6 = RuleFactory.generateRealm(2, opponents6, 14004L,
                        TerrainType.LAND, 2, 1.1f, onWin6, onLose6, 0xA0);
                return RuleFactory.buildLevel(map6, new StageScript(7));
            }

            case 7: {
                java.util.List rivals7 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData1.gnomes, CampaignData1.vampires, CampaignData1.humans});
                StageScript onWin7 = new StageScript(11);
                StageScript onLose7 = new StageScript(12);
                // The factor here is 0.0f and the fifth argument is null. The closing
                // StageScript(13) is built separately from the two passed to generateRealm.
                TownGraph mapC7 = RuleFactory.generateRealm(2, rivals7, 15005L,
                        TerrainType.HEIGHTS, null, 0.0f, onWin7, onLose7, 0xF0);
                return RuleFactory.buildLevel(mapC7, new StageScript(13));
            }

            case 8: {
                java.util.List rival8 = s4.k_2.b0(new PeopleKey[]{CampaignData2.halflingFaction, CampaignData2.orcFaction});
                StageScript start8 = new StageScript(28);
                StageScript end8 = new StageScript(29);
                // No town is retuned: the generated realm, with a null terrain type and factor
                // 1.5f, goes straight into buildLevel.
                return RuleFactory.buildLevel(
                        RuleFactory.generateRealm(2, rival8, 21001L, null, null, 1.5f, start8, end8, 0x98),
                        new StageScript(18));
            }

            case 9: {
                java.util.List rivals9 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData2.halflingFaction, CampaignData2.vampireFaction, CampaignData2.orcFaction});
                TownGraph map9 = RuleFactory.buildRealm(rivals9, new LevelLayoutFunction(2, rivals9));
                // Each town is looked up inline, and the six updates touch different towns. Only
                // w1 gets a first argument (0), with the matching trailing 24; w2 and butterwick
                // share the largest value, 64.
                TownGraph.updateTownDefaults(map9, map9.townIndex("c1"), null, 20, null, null, 26);
                TownGraph.updateTownDefaults(map9, map9.townIndex("c2"), null, 20, null, null, 26);
                TownGraph.updateTownDefaults(map9, map9.townIndex("w1"), 0, 20, null, null, 24);
                TownGraph.updateTownDefaults(map9, map9.townIndex("w2"), null, 64, null, null, 26);
                TownGraph.updateTownDefaults(map9, map9.townIndex("butterwick"), null, 64, null, null, 26);
                TownGraph.updateTownDefaults(map9, map9.townIndex("orcs"), null, 8, null, null, 26);
                return RuleFactory.buildLevel(map9, new StageScript(20));
            }

            case 10: {
                java.util.List rivals10 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData2.halflingFaction, CampaignData2.gnomeFaction, CampaignData2.orcFaction});
                StageScript onWin10 = new StageScript(25);
                StageScript onLose10 = new StageScript(26);
                // As in case 8, the generated realm goes straight to buildLevel with no town
                // changes; only its seed, terrain type, factor and scripts differ.
                return RuleFactory.buildLevel(
                        RuleFactory.generateRealm(2, rivals10,
                                23003L, TerrainType.HEIGHTS, null, 1.2f, onWin10, onLose10, 0xB0),
                        new StageScript(27));
            }

            case 11: {
                java.util.List rivals11 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData2.halflingFaction, CampaignData2.gnomeFaction, CampaignData2.trollFaction});
                TownGraph map11 = RuleFactory.buildRealm(rivals11, new LevelLayoutFunction(4, rivals11));
                // trolls and orcs get first argument 1, HILLS terrain and 16 as the trailing int.
                // ferry and n1, n3 and n4 get 2; halflings and s2 get 0.
                int trollsF11 = map11.townIndex("trolls");
                TownGraph.updateTownDefaults(map11, trollsF11, 1, 10, Terrain.HILLS, null, 16);
                int orcsF11 = map11.townIndex("orcs");
                TownGraph.updateTownDefaults(map11, orcsF11, 1, 6, Terrain.HILLS, null, 16);
                int ferryF11 = map11.townIndex("ferry");
                TownGraph.updateTownDefaults(map11, ferryF11, 2, 24, null, null, 24);
                int n1f11 = map11.townIndex("n1");
                TownGraph.updateTownDefaults(map11, n1f11, 2, 16, null, null, 24);
                int n3f11 = map11.townIndex("n3");
                TownGraph.updateTownDefaults(map11, n3f11, 2, 12, null, null, 24);
                int n4f11 = map11.townIndex("n4");
                TownGraph.updateTownDefaults(map11, n4f11, 2, 12, null, null, 24);
                int halflingsF11 = map11.townIndex("halflings");
                TownGraph.updateTownDefaults(map11, halflingsF11, 0, 18, null, null, 24);
                int s2f11 = map11.townIndex("s2");
                TownGraph.updateTownDefaults(map11, s2f11, 0, 8, null, null, 24);
                // Four extra keys are registered on existing towns (halflings, w1, s1, e1), each
                // with an English and a Russian LocalizedText. The later lookups of puddingford,
                // crumble and sowing use these new keys, so registration has to come before them.
                map11.registerTown("butterwick", map11.townIndex("halflings"),
                        new LocalizedText("Butterwick", "Масловка"));
                map11.registerTown("puddingford", map11.townIndex("w1"),
                        new LocalizedText("Puddingford", "Пудингов Брод"));
                map11.registerTown("sowing", map11.townIndex("s1"),
                        new LocalizedText("Little Sowing", "Малый Посев"));
                map11.registerTown("crumble", map11.townIndex("e1"),
                        new LocalizedText("Crumble", "Крошкино"));
                // The ferry is looked up again here, after its update above, and only its toHold
                // flag is cleared.
                Tile ferry11 = (Tile) map11.map.nodes.get(map11.townIndex("ferry"));
                ferry11.toHold = false;
                // puddingford, crumble and sowing are the keys registered above, so these updates
                // reach the w1, e1 and s1 towns only because the registration steps ran first.
                int puddingfordF11 = map11.townIndex("puddingford");
                TownGraph.updateTownDefaults(map11, puddingfordF11, null, 14, null, null, 26);
                int crumbleF11 = map11.townIndex("crumble");
                TownGraph.updateTownDefaults(map11, crumbleF11, null, 14, null, null, 26);
                int sowingF11 = map11.townIndex("sowing");
                TownGraph.updateTownDefaults(map11, sowingF11, null, 12, null, null, 26);
                int n2f11 = map11.townIndex("n2");
                TownGraph.updateTownDefaults(map11, n2f11, null, 5, null, null, 26);
                return RuleFactory.buildLevel(map11, new StageScript(19));
            }

            case 12: {
                java.util.List rivals12 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData3.gnomesDiplomatic, CampaignData3.halflingsRoyal, CampaignData3.orcsMounted});
                // A ScriptStep is passed as the layout argument instead of a layout function;
                // cases 24 and the default pass the same ScriptStep(16) and use the same i and r
                // town names.
                TownGraph map12 = RuleFactory.buildRealm(rivals12, new ScriptStep(16));
                int i0f12 = map12.townIndex("i0");
                TownGraph.updateTownDefaults(map12, i0f12, 0, 10, null, null, 24);
                int i1f12 = map12.townIndex("i1");
                TownGraph.updateTownDefaults(map12, i1f12, 0, 10, null, null, 24);
                int i2f12 = map12.townIndex("i2");
                // i2 is the only inner town given a fortification (SHIELD), with trailing int 8.
                // r0 to r2 all get DOUBLE with first argument 1.
                TownGraph.updateTownDefaults(map12, i2f12, 0, 20, null, Fortification.SHIELD, 8);
                int r0f12 = map12.townIndex("r0");
                TownGraph.updateTownDefaults(map12, r0f12, 1, 10, null, Fortification.DOUBLE, 8);
                int r1f12 = map12.townIndex("r1");
                TownGraph.updateTownDefaults(map12, r1f12, 1, 16, null, Fortification.DOUBLE, 8);
                int r2f12 = map12.townIndex("r2");
                TownGraph.updateTownDefaults(map12, r2f12, 1, 10, null, Fortification.DOUBLE, 8);
                int i3f12 = map12.townIndex("i3");
                TownGraph.updateTownDefaults(map12, i3f12, 2, 10, null, null, 24);
                int i4f12 = map12.townIndex("i4");
                TownGraph.updateTownDefaults(map12, i4f12, 2, 6, Terrain.PLAINS, null, 16);
                // The five towns r3 to r7 all get value 10 with a null first argument in one loop,
                // in list order.
                java.util.List perimeter12 = s4.k_2.b0(new String[]{"r3", "r4", "r5", "r6", "r7"});
                for (java.util.Iterator it12 = perimeter12.iterator(); it12.hasNext(); ) {
                    int f = map12.townIndex((String) it12.next());
                    TownGraph.updateTownDefaults(map12, f, null, 10, null, null, 26);
                }
                // This level closes with a StageAction rather than a StageScript, so buildLevel
                // accepts both kinds.
                return RuleFactory.buildLevel(map12, new StageAction(10));
            }

            case 13: {
                // The rivals list comes from a different helper (m4.a_2.F) than the b0 calls used
                // elsewhere; case 18 does the same.
                java.util.List humans13 = m4.a_2.F(new PeopleKey[]{
                        CampaignData3.humansMounted, CampaignData3.vampiresImperial, CampaignData3.gnomesDiplomatic});
                // No town is retuned: the realm built with StageAction(1) is wrapped at once with
                // StageAction(0).
                return RuleFactory.buildLevel(
                        RuleFactory.buildRealm(humans13, new StageAction(1)),
                        new StageAction(0));
            }

            case 14: {
                // cornerCap14 is boxed once and given as the second value for west_n, west_s and
                // south_e, so changing it moves all three towns.
                Integer cornerCap14 = 8;
                java.util.List rivals14_e = s4.k_2.b0(new PeopleKey[]{
                        CampaignData3.gnomesDiplomatic, CampaignData3.halflingsRoyal, CampaignData3.vampiresImperial});
                // RegionLayout(2, 0, 1, ...) is also what case 15 builds, so both levels use names
                // such as lampfair, gate_n, band_w, west and south_e.
                TownGraph map14_e = RuleFactory.buildRealm(rivals14_e,
                        new RegionLayout(2, 0, 1, rivals14_e));
                int lampfairF14 = map14_e.townIndex("lampfair");
                TownGraph.updateTownDefaults(map14_e, lampfairF14, null, 30, null, null, 26);
                // The three gates share value 10 with a null first argument; the band and swamp
                // loops below follow the same pattern with 22 and 16.
                java.util.List gates14 = s4.k_2.b0(new String[]{"gate_n", "gate_w", "gate_s"});
                for (java.util.Iterator it14 = gates14.iterator(); it14.hasNext(); ) {
                    int f = map14_e.townIndex((String) it14.next());
                    TownGraph.updateTownDefaults(map14_e, f, null, 10, null, null, 26);
                }
                int westF14 = map14_e.townIndex("west");
                TownGraph.updateTownDefaults(map14_e, westF14, null, 24, null, null, 26);
                int westNF14 = map14_e.townIndex("west_n");
                TownGraph.updateTownDefaults(map14_e, westNF14, 0, cornerCap14, null, null, 24);
                int westSF14 = map14_e.townIndex("west_s");
                TownGraph.updateTownDefaults(map14_e, westSF14, 0, cornerCap14, null, null, 24);
                int southEF14 = map14_e.townIndex("south_e");
                TownGraph.updateTownDefaults(map14_e, southEF14, 1, cornerCap14, null, null, 24);
                java.util.List bands14 = s4.k_2.b0(new String[]{"band_n", "band_w", "band_s"});
                for (java.util.Iterator it14 = bands14.iterator(); it14.hasNext(); ) {
                    int f = map14_e.townIndex((String) it14.next());
                    TownGraph.updateTownDefaults(map14_e, f, null, 22, null, null, 26);
                }
                java.util.List swampsList14 = s4.k_2.b0(new String[]{"swamp_n", "swamp_s"});
                for (java.util.Iterator it14 = swampsList14.iterator(); it14.hasNext(); ) {
                    int f = map14_e.townIndex((String) it14.next());
                    TownGraph.updateTownDefaults(map14_e, f, null, 16, null, null, 26);
                }
                // StageScripts takes the graph itself plus a number: 0 here, 1 in case 15, 2 in
                // case 21 and 3 in buildSwampMap.
                return RuleFactory.buildLevel(map14_e, new StageScripts(map14_e, 0));
            }

            case 15: {
                // freeCap15 (0) is the first argument for the three ring gates, band_w and band_n.
                Integer freeCap15 = 0;
                java.util.List rivals15 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData3.gnomesDiplomatic, CampaignData3.halflingsRoyal, CampaignData3.vampiresImperial});
                TownGraph map15_f = RuleFactory.buildRealm(rivals15,
                        new RegionLayout(2, 0, 1, rivals15));
                java.util.List ringGates = s4.k_2.b0(new String[]{"ring_n", "ring_w", "ring_s"});
                for (java.util.Iterator it15 = ringGates.iterator(); it15.hasNext(); ) {
                    String name = (String) it15.next();
                    // Each ring gate's index is looked up twice: once to fetch its Tile and clear
                    // toHold, and once for its update with freeCap15 and value 12.
                    Tile gate15f = (Tile) map15_f.map.nodes.get(map15_f.townIndex(name));
                    gate15f.toHold = false;
                    int f = map15_f.townIndex(name);
                    TownGraph.updateTownDefaults(map15_f, f, freeCap15, 12, null, null, 24);
                }
                int bandWF15 = map15_f.townIndex("band_w");
                TownGraph.updateTownDefaults(map15_f, bandWF15, freeCap15, 10, null, null, 24);
                int bandNF15 = map15_f.townIndex("band_n");
                TownGraph.updateTownDefaults(map15_f, bandNF15, freeCap15, 8, null, null, 24);
                int westF15 = map15_f.townIndex("west");
                TownGraph.updateTownDefaults(map15_f, westF15, null, 14, null, null, 26);
                int southEF15 = map15_f.townIndex("south_e");
                TownGraph.updateTownDefaults(map15_f, southEF15, 1, 6, null, null, 24);
                int lampfairF15 = map15_f.townIndex("lampfair");
                // lampfair gets 50 here, against 30 in case 14 and 60 in case 21.
                TownGraph.updateTownDefaults(map15_f, lampfairF15, null, 50, null, null, 26);
                java.util.List fullGates = s4.k_2.b0(new String[]{"gate_n", "gate_w", "gate_s"});
                for (java.util.Iterator it15 = fullGates.iterator(); it15.hasNext(); ) {
                    String name = (String) it15.next();
                    // Each outer gate is marked done before its update, and each call does its own
                    // lookup of the name.
                    map15_f.markDone(map15_f.townIndex(name));
                    TownGraph.updateTownDefaults(map15_f, map15_f.townIndex(name), null, 10, null, null, 26);
                }
                return RuleFactory.buildLevel(map15_f, new StageScripts(map15_f, 1));
            }

            case 16: {
                java.util.List rivals16 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData3.gnomesImperial, CampaignData3.halflingsRoyal, CampaignData3.vampiresQuesting, CampaignData3.orcsMounted});
                TownGraph map16 = RuleFactory.buildRealm(rivals16, new LevelLayoutFunction(0, rivals16));
                // g0 gets 36 here, and the inner16 loop below visits it a second time.
                int centralF16 = map16.townIndex("g0");
                TownGraph.updateTownDefaults(map16, centralF16, null, 36, null, null, 26);
                java.util.List hinterland16 = s4.k_2.b0(new String[]{"g1", "g2", "g3"});
                for (java.util.Iterator it16 = hinterland16.iterator(); it16.hasNext(); ) {
                    int f = map16.townIndex((String) it16.next());
                    TownGraph.updateTownDefaults(map16, f, null, 16, null, null, 26);
                }
                // This second pass over g0 to g3 passes null for the value and sets HILLS and
                // SHIELD with trailing int 6, after the values above were already given.
                java.util.List inner16 = s4.k_2.b0(new String[]{"g0", "g1", "g2", "g3"});
                for (java.util.Iterator it16 = inner16.iterator(); it16.hasNext(); ) {
                    int f = map16.townIndex((String) it16.next());
                    TownGraph.updateTownDefaults(map16, f, null, null, Terrain.HILLS, Fortification.SHIELD, 6);
                }
                // The v and o towns get 8 to 16, with v0 and o0 above their siblings.
                TownGraph.updateTownDefaults(map16, map16.townIndex("v0"), null, 14, null, null, 26);
                TownGraph.updateTownDefaults(map16, map16.townIndex("v1"), null, 8, null, null, 26);
                TownGraph.updateTownDefaults(map16, map16.townIndex("v2"), null, 8, null, null, 26);
                TownGraph.updateTownDefaults(map16, map16.townIndex("o0"), null, 16, null, null, 26);
                TownGraph.updateTownDefaults(map16, map16.townIndex("o1"), null, 8, null, null, 26);
                TownGraph.updateTownDefaults(map16, map16.townIndex("o2"), null, 8, null, null, 26);
                // g1F16 holds the index of the town named v0, so the gate key and the Lamp Gate
                // text are attached to v0.
                int g1F16 = map16.townIndex("v0");
                map16.registerTown("gate", g1F16, new LocalizedText("the Lamp Gate", "Фонарные ворота"));
                return RuleFactory.buildLevel(map16, new StageAction(11));
            }

            case 17: {
                java.util.List rivals17 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData4.elvesTrailblazing, CampaignData4.gnomesImperial, CampaignData4.orcsMounted});
                StageAction onWin17 = new StageAction(22);
                StageAction onLose17 = new StageAction(23);
                // The fifth argument is 0, the factor 0.0f and the terrain type LAND. All three
                // scripts here are StageAction objects.
                TownGraph mapG17 = RuleFactory.generateRealm(2, rivals17, 41001L,
                        TerrainType.LAND, 0, 0.0f, onWin17, onLose17, 0xE0);
                return RuleFactory.buildLevel(mapG17, new StageAction(24));
            }

            case 18: {
                java.util.List humans18 = m4.a_2.F(new PeopleKey[]{
                        CampaignData4.wizardsHighland, CampaignData4.gnomesImperial, CampaignData4.vampiresQuesting});
                // Like case 13, the realm is wrapped at once, here with StageAction(17) as the
                // layout argument and StageAction(25) to close.
                return RuleFactory.buildLevel(RuleFactory.buildRealm(humans18, new StageAction(17)),
                        new StageAction(25));
            }

            case 19: {
                java.util.List rivals19 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData4.orcsMounted, CampaignData4.halflingsRoyal, CampaignData4.dwarvesLegendary, CampaignData4.vampiresQuesting});
                StageAction onWin19 = new StageAction(12);
                StageAction onLose19 = new StageAction(13);
                // Count 3 is used with four rivals; the terrain type and fifth argument are both
                // null, and the factor is 0.0f.
                TownGraph mapD19 = RuleFactory.generateRealm(3, rivals19, 43001L,
                        null, null, 0.0f, onWin19, onLose19, 0xD8);
                return RuleFactory.buildLevel(mapD19, new StageAction(14));
            }

            case 20: {
                java.util.List rivals20 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData4.risenQuesting, CampaignData4.gnomesImperial});
                // This second list holds the same two keys and is only used by replaceTowns.
                java.util.List replaced20 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData4.risenQuesting, CampaignData4.gnomesImperial});
                TownGraph map20 = RuleFactory.buildRealm(rivals20, new LevelLayoutFunction(0, rivals20));
                // replaceTowns runs right after buildRealm, before any town is looked up or
                // retuned.
                RuleFactory.replaceTowns(map20, replaced20);
                TownGraph.updateTownDefaults(map20, map20.townIndex("g2"), 0, 16, null, null, 24);
                TownGraph.updateTownDefaults(map20, map20.townIndex("g0"), 0, 14, null, null, 24);
                TownGraph.updateTownDefaults(map20, map20.townIndex("g1"), 0, 10, null, null, 24);
                TownGraph.updateTownDefaults(map20, map20.townIndex("g3"), 0, 8, null, null, 24);
                TownGraph.updateTownDefaults(map20, map20.townIndex("e_m"), 0, 8, null, null, 24);
                // These nine towns all get first argument -1 and value 10 in one loop.
                java.util.List innerRing20 = s4.k_2.b0(new String[]{
                        "h0", "h1", "o0", "o1", "c_n", "c_s", "v0", "v1", "v2"});
                for (java.util.Iterator it20 = innerRing20.iterator(); it20.hasNext(); ) {
                    int f = map20.townIndex((String) it20.next());
                    TownGraph.updateTownDefaults(map20, f, -1, 10, null, null, 24);
                }
                java.util.List southCorners20 = s4.k_2.b0(new String[]{"ne", "se"});
                for (java.util.Iterator it20 = southCorners20.iterator(); it20.hasNext(); ) {
                    int f = map20.townIndex((String) it20.next());
                    TownGraph.updateTownDefaults(map20, f, null, 8, null, null, 26);
                }
                int o2f20 = map20.townIndex("o2");
                // o2, h2 and later w_m get first argument 1, HILLS and trailing int 16, with
                // values 18, 16 and 12.
                TownGraph.updateTownDefaults(map20, o2f20, 1, 18, Terrain.HILLS, null, 16);
                int h2f20 = map20.townIndex("h2");
                TownGraph.updateTownDefaults(map20, h2f20, 1, 16, Terrain.HILLS, null, 16);
                java.util.List highlandRow20 = s4.k_2.b0(new String[]{"nw", "sw"});
                for (java.util.Iterator it20 = highlandRow20.iterator(); it20.hasNext(); ) {
                    int f = map20.townIndex((String) it20.next());
                    TownGraph.updateTownDefaults(map20, f, null, 10, null, null, 26);
                }
                int wmF20 = map20.townIndex("w_m");
                TownGraph.updateTownDefaults(map20, wmF20, 1, 12, Terrain.HILLS, null, 16);
                int barrowF20 = map20.townIndex("barrow");
                // barrow gets only a value, 20; its first argument stays null.
                TownGraph.updateTownDefaults(map20, barrowF20, null, 20, null, null, 26);
                return RuleFactory.buildLevel(map20, new StageAction(21));
            }

            case 21: {
                // This key is registered on band_w near the end of the case, with
                // CampaignData5.tollArm as its text.
                String tollKey21_f = "toll";
                // This one value feeds both the region layout and lampfair's size, so changing it
                // moves both.
                Integer ringTown21 = 2;
                // guardSlots21 (1) is the first argument for band_n, band_s, ring_w, ring_n,
                // ring_s and band_w.
                Integer guardSlots21 = 1;
                java.util.List rivals21 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData5.vampireArmy, CampaignData5.gnomeArmy});
                TownGraph map21_f = RuleFactory.buildRealm(rivals21,
                        new RegionLayout(0, 1, ringTown21, rivals21));
                // The three ring gates have toHold cleared before any update; the two loops below
                // give them guardSlots21 again.
                java.util.List gates21 = s4.k_2.b0(new String[]{"ring_n", "ring_w", "ring_s"});
                for (java.util.Iterator it21 = gates21.iterator(); it21.hasNext(); ) {
                    String name = (String) it21.next();
                    Tile gate21f = (Tile) map21_f.map.nodes.get(map21_f.townIndex(name));
                    gate21f.toHold = false;
                }
                int lampfairF21 = map21_f.townIndex("lampfair");
                // lampfair is updated with value 60, then looked up again for the direct size
                // write on the next lines.
                TownGraph.updateTownDefaults(map21_f, lampfairF21, null, 60, null, null, 26);
                int lampfairN21 = map21_f.townIndex("lampfair");
                ((Tile) map21_f.map.nodes.get(lampfairN21)).size = ringTown21;
                java.util.List perimeterGates21 = s4.k_2.b0(new String[]{"gate_n", "gate_w", "gate_s"});
                for (java.util.Iterator it21 = perimeterGates21.iterator(); it21.hasNext(); ) {
                    int f = map21_f.townIndex((String) it21.next());
                    // The outer gates get first argument -1 and value 3.
                    TownGraph.updateTownDefaults(map21_f, f, -1, 3, null, null, 24);
                }
                // ring_w is in this list and ring_n and ring_s in the next, so each ring gate gets
                // value 12 or 4 together with guardSlots21.
                java.util.List halfTowns21 = s4.k_2.b0(new String[]{"band_n", "band_s", "ring_w"});
                for (java.util.Iterator it21 = halfTowns21.iterator(); it21.hasNext(); ) {
                    int f = map21_f.townIndex((String) it21.next());
                    TownGraph.updateTownDefaults(map21_f, f, guardSlots21, 12, null, null, 24);
                }
                java.util.List quarterTowns21 = s4.k_2.b0(new String[]{"ring_n", "ring_s"});
                for (java.util.Iterator it21 = quarterTowns21.iterator(); it21.hasNext(); ) {
                    int f = map21_f.townIndex((String) it21.next());
                    TownGraph.updateTownDefaults(map21_f, f, guardSlots21, 4, null, null, 24);
                }
                int westF21 = map21_f.townIndex("west");
                TownGraph.updateTownDefaults(map21_f, westF21, -1, 10, null, null, 24);
                int bandWF21 = map21_f.townIndex("band_w");
                // grid21 is the same object as map21_f. On it, band_w is registered under the toll
                // key, updated, then marked done, in that order.
                TownGraph grid21 = map21_f;
                grid21.registerTown(tollKey21_f, bandWF21, CampaignData5.tollArm);
                TownGraph.updateTownDefaults(grid21, bandWF21, guardSlots21, 20, null, null, 24);
                grid21.markDone(bandWF21);
                // StageScripts is built with 2 on the finished graph.
                return RuleFactory.buildLevel(grid21, new StageScripts(grid21, 2));
            }

            // The swamp level is built by its own method; its StageScripts number is 3.
            case 22: return buildSwampMap();
            case 23: {
                java.util.List rivals23 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData5.vampireArmy, CampaignData5.gnomeArmy, CampaignData5.halflingArmy, CampaignData5.giantArmy});
                ScriptStep onWin23 = new ScriptStep(5);
                ScriptStep onLose23 = new ScriptStep(6);
                TownGraph g23 = RuleFactory.generateRealm(2, rivals23, 53001L,
                        TerrainType.HEIGHTS, null, 0.0f, onWin23, onLose23, 0xF0);
                return RuleFactory.buildLevel(g23, new ScriptStep(7));
            }

            case 24: {
                java.util.List rivals24 = s4.k_2.b0(new PeopleKey[]{
                        CampaignData5.golemArmy, CampaignData5.gnomeArmy, CampaignData5.vampireArmy});
                TownGraph map24 = RuleFactory.buildRealm(rivals24, new ScriptStep(16));
                int i0f24 = map24.townIndex("i0");
                TownGraph.updateTownDefaults(map24, i0f24, 0, 20, null, null, 24);
                int r0f24 = map24.townIndex("r0");
                TownGraph.updateTownDefaults(map24, r0f24, 0, 8, Terrain.HILLS, null, 16);
                int i1f24 = map24.townIndex("i1");
                TownGraph.updateTownDefaults(map24, i1f24, 1, 14, Terrain.HILLS, null, 16);
                int i2f24 = map24.townIndex("i2");
                TownGraph.updateTownDefaults(map24, i2f24, 1, 23, null, null, 24);
                int i3f24 = map24.townIndex("i3");
                TownGraph.updateTownDefaults(map24, i3f24, 1, 14, Terrain.HILLS, null, 16);
                int r7f24 = map24.townIndex("r7");
                map24.registerTown("gate", r7f24,
                        new LocalizedText("the West Gate", "Западные ворота"));
                TownGraph.updateTownDefaults(map24, r7f24, 2, 16, null, null, 24);
                int i4f24 = map24.townIndex("i4");
                TownGraph.updateTownDefaults(map24, i4f24, 2, 8, null, null, 24);
                int tollSlot24 = 0;
                java.util.List gateways24 = s4.k_2.b0(new String[]{"r2", "r3", "r5"});
                for (java.util.Iterator it24 = gateways24.iterator(); it24.hasNext(); ) {
                    tollSlot24 = tollSlot24 + 1;
                    String name = (String) it24.next();
                    String key = GameStatus.appendInt("toll", tollSlot24);
                    int f = map24.townIndex(name);
                    map24.registerTown(key, f,
                            new LocalizedText("Toll House", "Мытный дом"));
                    TownGraph.updateTownDefaults(map24, f, null, 8, null, null, 26);
                }
                return RuleFactory.buildLevel(map24, new StageAction(26));
            }

            case 25: return buildRoadMap();
            case 26: return buildVigilMap();
            case 27: return buildBridgeMap();
            case 28: return buildKeepMap();

            default: {
                // Indexes with no case of their own build this realm from CampaignData alliance
                // keys with the ScriptStep(16) layout, like cases 12 and 24.
                java.util.List rivals_default = s4.k_2.b0(new PeopleKey[]{
                        CampaignData.halflingAlliance, CampaignData.vampireAlliance, CampaignData.gnomeAlliance});
                TownGraph map_default = RuleFactory.buildRealm(rivals_default,
                        new ScriptStep(16));
                int centralF_default = map_default.townIndex("r0");
                TownGraph.updateTownDefaults(map_default, centralF_default, 0, 18, null, null, 24);
                int r1f_default = map_default.townIndex("r1");
                TownGraph.updateTownDefaults(map_default, r1f_default, 0, 7, null, null, 24);
                int i0f_default = map_default.townIndex("i0");
                TownGraph.updateTownDefaults(map_default, i0f_default, 0, 7, null, null, 24);
                int i2f_default = map_default.townIndex("i2");
                // i2 is the only fortified town here (SHIELD, trailing int 8), with first argument
                // 2.
                TownGraph.updateTownDefaults(map_default, i2f_default, 2,
                        20, null, Fortification.SHIELD, 8);
                int r7f_default = map_default.townIndex("r7");
                TownGraph.updateTownDefaults(map_default, r7f_default, 1, 26, null, null, 24);
                int r6f_default = map_default.townIndex("r6");
                TownGraph.updateTownDefaults(map_default, r6f_default, 1, 14, null, null, 24);
                int i4f_default = map_default.townIndex("i4");
                TownGraph.updateTownDefaults(map_default, i4f_default, 1, 12, null, null, 24);
                // The level closes with ScriptStep(13), where cases 12 and 24 close with
                // StageAction objects.
                return RuleFactory.buildLevel(map_default, new ScriptStep(13));
            }
        }
    }

    /**
     * Builds level 25 on the layout-2 realm, adds a road node and two arm nodes through
     * MapBuilder, and retunes towns in between. It returns the level with StageAction(27).
     */
    private Object buildRoadMap() {
        java.util.List cast = s4.k_2.b0(new PeopleKey[]{
                CampaignData5.vampireArmy, CampaignData5.halflingArmy, CampaignData5.gnomeArmy});
        TownGraph map = RuleFactory.buildRealm(cast, new LevelLayoutFunction(2, cast));
        int gnomesKeep = map.townIndex("count");
        TownGraph.updateTownDefaults(map, gnomesKeep, 0, 16, null, null, 24);

        // The road node is added at 860, 10 with first argument 0, value 20, PLAINS and trailing
        // int 448. It is then linked by key to count, e1 and e2, so it must be added before those
        // links.
        MapBuilder editor = new MapBuilder(map);
        MapBuilder.addNode$default(editor, "road", 860f, 10f, 0, 20, Terrain.PLAINS, null, 448);
        editor.linkKeys("road", "count");
        editor.linkKeys("road", "e1");
        editor.linkKeys("road", "e2");

        // c1 and c2 go through applyUpdate with boxed 1 and 8, PLAINS and DOUBLE, instead of
        // updateTownDefaults.
        java.util.List candidates0 = s4.k_2.b0(new String[]{"c1", "c2"});
        for (java.util.Iterator it0 = candidates0.iterator(); it0.hasNext(); ) {
            int f = map.townIndex((String) it0.next());
            map.applyUpdate(f, (Integer) 1,
                    (Integer) 8, Terrain.PLAINS, Fortification.DOUBLE);
        }
        int bramble = map.townIndex("bramble");
        TownGraph.updateTownDefaults(map, bramble, 1, 12, null, null, 24);
        // w1, w2 and s1 get first argument 1 and value 6.
        java.util.List captive = s4.k_2.b0(new String[]{"w1", "w2", "s1"});
        for (java.util.Iterator it1 = captive.iterator(); it1.hasNext(); ) {
            int f = map.townIndex((String) it1.next());
            TownGraph.updateTownDefaults(map, f, 1, 6, null, null, 24);
        }
        int butterwickF = map.townIndex("butterwick");
        TownGraph.updateTownDefaults(map, butterwickF, 1, 14, null, null, 24);
        // These five towns get first argument -1 and value 14; e1 and e2, which are linked to the
        // road, get -1 with 8 below.
        java.util.List free = s4.k_2.b0(new String[]{"s2", "s3", "n1", "n2", "orcs"});
        for (java.util.Iterator it2 = free.iterator(); it2.hasNext(); ) {
            int f = map.townIndex((String) it2.next());
            TownGraph.updateTownDefaults(map, f, -1, 14, null, null, 24);
        }
        java.util.List lower = s4.k_2.b0(new String[]{"e1", "e2"});
        for (java.util.Iterator it3 = lower.iterator(); it3.hasNext(); ) {
            int f = map.townIndex((String) it3.next());
            TownGraph.updateTownDefaults(map, f, -1, 8, null, null, 24);
        }
        // A second MapBuilder on the same graph adds arm_n and arm_s at x -800 with first argument
        // 2 and HILLS. They are linked after both exist, through a three-key call and two two-key
        // calls.
        MapBuilder armEditor = new MapBuilder(map);
        MapBuilder.addNode$default(armEditor, "arm_n", -800f, -210f, 2, 8, Terrain.HILLS, null, 448);
        MapBuilder.addNode$default(armEditor, "arm_s", -800f, 250f, 2, 10, Terrain.HILLS, null, 448);
        armEditor.linkKeys("arm_n", "butterwick", "arm_s");
        armEditor.linkKeys("arm_n", "n1");
        armEditor.linkKeys("arm_s", "s1");
        return RuleFactory.buildLevel(map, new StageAction(27));
    }

    /**
     * Builds level 22 on a RegionLayout(2, 1, 0) realm. The ring gates are freed first, then towns
     * are retuned, two keys registered, and a fens node added and linked to south_e. It returns
     * the level with StageScripts(map, 3).
     */
    private Object buildSwampMap() {
        java.util.List cast = s4.k_2.b0(new PeopleKey[]{
                CampaignData5.lizardfolkArmy, CampaignData5.gnomeArmy, CampaignData5.vampireArmy});
        TownGraph map = RuleFactory.buildRealm(cast, new RegionLayout(2, 1, 0, cast));
        java.util.List nodes = map.map.nodes;
        // Clears toHold on the three ring gates by index before any of them is updated.
        java.util.List gates = s4.k_2.b0(new String[]{"ring_n", "ring_w", "ring_s"});
        for (java.util.Iterator it = gates.iterator(); it.hasNext(); ) {
            ((Tile) nodes.get(map.townIndex((String) it.next()))).toHold = false;
        }
        int citadel = map.townIndex("lampfair");
        TownGraph.updateTownDefaults(map, citadel, null, 24, null, null, 26);
        // town is reused as the index holder for each lookup in turn.
        int town = map.townIndex("gate_n");
        TownGraph.updateTownDefaults(map, town, -1, 3, null, null, 24);
        town = map.townIndex("gate_w");
        TownGraph.updateTownDefaults(map, town, null, 14, null, null, 26);
        town = map.townIndex("gate_s");
        TownGraph.updateTownDefaults(map, town, null, 14, null, null, 26);
        // band_w gets the toll key with CampaignData5.tollArm as in case 21, but here with first
        // argument 2, value 14 and no markDone.
        int freebooter = map.townIndex("band_w");
        map.registerTown("toll", freebooter, CampaignData5.tollArm);
        TownGraph.updateTownDefaults(map, freebooter, 2, 14, null, null, 24);
        // ring_n, ring_w and band_n get 1 and 5 here; the ringed loop below later sets their size
        // to 0.
        java.util.List guarded = s4.k_2.b0(new String[]{"ring_n", "ring_w", "band_n"});
        for (java.util.Iterator it0 = guarded.iterator(); it0.hasNext(); ) {
            town = map.townIndex((String) it0.next());
            TownGraph.updateTownDefaults(map, town, 1, 5, null, null, 24);
        }
        town = map.townIndex("ring_s");
        TownGraph.updateTownDefaults(map, town, 1, 8, null, null, 24);
        town = map.townIndex("west");
        TownGraph.updateTownDefaults(map, town, null, 8, null, null, 26);
        java.util.List ringed = s4.k_2.b0(new String[]{"ring_n", "ring_w", "band_n", "west"});
        // Size 0 is written after the updateTownDefaults calls above for these four towns.
        for (java.util.Iterator it1 = ringed.iterator(); it1.hasNext(); ) {
            ((Tile) nodes.get(map.townIndex((String) it1.next()))).size = 0;
        }
        town = map.townIndex("south_e");
        TownGraph.updateTownDefaults(map, town, 1, 22, null, null, 24);
        town = map.townIndex("south");
        TownGraph.updateTownDefaults(map, town, -1, 20, null, null, 24);
        // gate_n appears again here after its earlier -1, 3 call, so it is updated twice, this
        // time with value 20.
        java.util.List holds = s4.k_2.b0(new String[]{"gate_n", "swamp_n", "west_n", "west_s"});
        for (java.util.Iterator it2 = holds.iterator(); it2.hasNext(); ) {
            town = map.townIndex((String) it2.next());
            TownGraph.updateTownDefaults(map, town, -1, 20, null, null, 24);
        }
        town = map.townIndex("swamp_s");
        TownGraph.updateTownDefaults(map, town, -1, 12, Terrain.SWAMP, null, 16);
        town = map.townIndex("swamp_sw");
        TownGraph.updateTownDefaults(map, town, -1, 20, Terrain.SWAMP, null, 16);
        // band_s is registered as warmwell before its SWAMP update with value 24.
        int waygate = map.townIndex("band_s");
        map.registerTown("warmwell", waygate, new LocalizedText("Warmwell", "Тёплый Ключ"));
        TownGraph.updateTownDefaults(map, waygate, -1, 24, Terrain.SWAMP, null, 16);
        // The fens node is added at 580, 700 with first argument 0, value 24, SWAMP and trailing
        // int 0x1c0, then linked only to south_e.
        MapBuilder path = new MapBuilder(map);
        MapBuilder.addNode$default(path, "fens", 580f, 700f, 0, 24,
                Terrain.SWAMP, null, 0x1c0);
        path.linkKeys("fens", "south_e");
        return RuleFactory.buildLevel(map, new StageScripts(map, 3));
    }

    /**
     * Builds level 27. It generates a realm, swaps in alliance keys, removes tunnels and adds a
     * road from the bridge to the arm. It then picks a front town nearest the bellows, a camp next
     * to the front, a ford next to the bridge and three pass towns, registers keys for them and
     * retunes each. The result is wrapped with ScriptStep(12).
     */
    private Object buildBridgeMap() {
        java.util.List rivals = s4.k_2.b0(new PeopleKey[]{
                new PeopleKey(Race.GNOMES, Stance.TRAILBLAZING),
                new PeopleKey(Race.TROLLS, Stance.PILLAGING)});
        // The generation arguments are those of case 3; only the rivals, built here from fresh
        // PeopleKey values, differ.
        TownGraph list = RuleFactory.generateRealm(1, rivals, 11001L,
                TerrainType.HEIGHTS, null, 1.15f,
                new ScriptStep(17), new ScriptStep(18), 0xB0);
        // The four alliance keys are applied before any town is looked up, so the bellows, arm and
        // bridge lookups run on the replaced towns.
        RuleFactory.replaceTowns(list, s4.k_2.b0(new PeopleKey[]{
                CampaignData.gnomeAlliance, CampaignData.vampireAlliance,
                CampaignData.orcAlliance, CampaignData.dwarfAlliance}));
        int core = list.townIndex("bellows");
        int gate = list.townIndex("arm");
        int anchor = list.townIndex("bridge");
        MapData graph = list.map;
        // The adjacency lists used further down are built only after both steps.
        graph.tunnels.clear();
        // no tunnels are left; a road joins the bridge to the arm
        MapData.addEdgeIfAbsent(graph, anchor, gate);
        TownGraph field = list;
        java.util.List cells = graph.nodes;
        m5.b_2 cellRange = m4.a_2.w(cells);
        // refuges holds every node index except the bellows and the arm, in node order.
        java.util.List refuges = new ArrayList();
        m5.c_2 cellIt = (m5.c_2) cellRange.iterator();
        while (cellIt.f) {
            Object next = cellIt.next();
            int idx = ((Number) next).intValue();
            if (idx != core && idx != gate) {
                refuges.add(next);
            }
        }
        // the front is the town nearest to the bellows
        java.util.Iterator refugeIt = refuges.iterator();
        // An empty refuge list throws NoSuchElementException with no message, unlike the two
        // messaged throws at the end.
        if (!refugeIt.hasNext()) {
            throw new NoSuchElementException();
        }
        // Picks the refuge with the smallest distance to the bellows. Ties keep the earlier one,
        // since only a strictly smaller distance replaces it.
        Object nearest = refugeIt.next();
        if (refugeIt.hasNext()) {
            float nearestDist = field.distance(((Number) nearest).intValue(), core);
            do {
                Object next = refugeIt.next();
                float dist = field.distance(((Number) next).intValue(), core);
                if (Float.compare(nearestDist, dist) > 0) {
                    nearest = next;
                    nearestDist = dist;
                }
            } while (refugeIt.hasNext());
        }
        int frontF = ((Number) nearest).intValue();
        // buildAdjacency() is called here for the front and again inside the loop for the bridge,
        // each time reading one town's list.
        ArrayList contactF = field.buildAdjacency()[frontF];
        int i = 0;
        int n = contactF.size();
        // The method returns inside the first pass that finds a neighbour of the front other than
        // the arm and a neighbour of the bridge other than the arm. So only the first such camp
        // and ford are used. If the bridge has no such neighbour, the inner loop ends and the
        // first messaged exception is thrown. If the front has none, the last one is thrown.
        while (i < n) {
            Object contactNext = contactF.get(i);
            i = i + 1;
            Number contactNumber = (Number) contactNext;
            if (contactNumber.intValue() == gate) continue;
            int contactA = contactNumber.intValue();
            ArrayList contactG = field.buildAdjacency()[anchor];
            int j = 0;
            int m = contactG.size();
            while (j < m) {
                Object fordNext = contactG.get(j);
                j = j + 1;
                Number fordNumber = (Number) fordNext;
                if (fordNumber.intValue() == gate) continue;
                int fordF = fordNumber.intValue();
                // These four towns are kept out of the pass and deep-defence picks below.
                java.util.List spawnPool = s4.k_2.b0(new Integer[]{
                        Integer.valueOf(frontF), Integer.valueOf(contactA),
                        Integer.valueOf(anchor), Integer.valueOf(fordF)});
                java.util.List spawnable = new ArrayList();
                java.util.List rest3 = refuges;
                i = 0;
                n = rest3.size();
                while (i < n) {
                    Object next = rest3.get(i);
                    i = i + 1;
                    int idx = ((Number) next).intValue();
                    if (!spawnPool.contains(Integer.valueOf(idx))) {
                        spawnable.add(next);
                    }
                }
                // widest comes from spawnable with IndexComparator(field, 0). twoCities comes from
                // E0(3, widest) with IndexComparator(field, 1).
                java.util.List widest = s4.l_2.D0(spawnable,
                        new IndexComparator(field, 0));
                java.util.List twoCities = s4.l_2.D0(
                        s4.l_2.E0(3, widest),
                        new IndexComparator(field, 1));
                // twoCities must hold at least three entries, because indexes 0 to 2 are read for
                // pass_w, pass_n and pass_e; with fewer, List.get throws
                // IndexOutOfBoundsException.
                list.registerTown("pass_w",
                        ((Number) twoCities.get(0)).intValue(), null);
                list.registerTown("pass_n",
                        ((Number) twoCities.get(1)).intValue(), null);
                list.registerTown("pass_e",
                        ((Number) twoCities.get(2)).intValue(), null);
                // The registerTown calls in this block pass null as the third argument, where the
                // other builders pass a LocalizedText.
                list.registerTown("ford", fordF, null);
                list.registerTown("front", frontF, null);
                list.registerTown("camp", contactA, null);
                // town is reused as the index holder for each update that follows.
                int town = core;
                TownGraph.updateTownDefaults(list, town, null, 32, null, null, 26);
                town = gate;
                TownGraph.updateTownDefaults(list, town, null, 30,
                        null, Fortification.SHIELD, 10);
                town = frontF;
                // The front gets first argument 1, value 60 and SHIELD; the camp next gets 1 with
                // 120, the largest value in this file.
                TownGraph.updateTownDefaults(list, town, 1, 60,
                        null, Fortification.SHIELD, 8);
                town = contactA;
                TownGraph.updateTownDefaults(list, town, 1, 120, null, null, 24);
                // Each town in l0(3, widest) gets first argument 1 and value 100.
                java.util.List deepDefenses = s4.l_2.l0(
                        3, widest);
                for (java.util.Iterator it2 = deepDefenses.iterator(); it2.hasNext(); ) {
                    int dz = ((Number) it2.next()).intValue();
                    TownGraph.updateTownDefaults(list, dz, 1, 100, null, null, 24);
                }
                town = anchor;
                TownGraph.updateTownDefaults(list, town, 2, 36,
                        null, Fortification.SHIELD, 8);
                town = fordF;
                // The ford gets -1, 80 and SHIELD; its size is written to 0 right after the
                // update, and pass_w's size to 2 after its own update.
                TownGraph.updateTownDefaults(list, town, -1, 80,
                        null, Fortification.SHIELD, 8);
                ((Tile) cells.get(fordF)).size = 0;
                town = ((Number) twoCities.get(0)).intValue();
                TownGraph.updateTownDefaults(list, town, 0, 20,
                        null, Fortification.SHIELD, 8);
                ((Tile) cells.get(((Number) twoCities.get(0)).intValue())).size = 2;
                // Each town in l0(1, twoCities) gets first argument -1 and value 60.
                deepDefenses = s4.l_2.l0(
                        1, twoCities);
                for (java.util.Iterator it3 = deepDefenses.iterator(); it3.hasNext(); ) {
                    int dz = ((Number) it3.next()).intValue();
                    TownGraph.updateTownDefaults(list, dz, -1, 60, null, null, 24);
                }
                return RuleFactory.buildLevel(list, new ScriptStep(12));
            }
            // Reached only when the bridge has no neighbour other than the arm.
            throw new NoSuchElementException(
                    "Collection contains no element matching the predicate.");
        }
        // Reached only when the front has no neighbour other than the arm.
        throw new NoSuchElementException(
                "Collection contains no element matching the predicate.");
    }

    /**
     * Builds level 28 on the layout-1 realm also used by case 5, so keep and notch exist in both.
     * Towns are retuned in turn, the keep's toHold flag is cleared last, and the level is wrapped
     * with ScriptStep(14).
     */
    private Object buildKeepMap() {
        java.util.List cast = s4.k_2.b0(new PeopleKey[]{
                CampaignData.dwarfAlliance, CampaignData.orcAlliance, CampaignData.gnomeAlliance});
        TownGraph field = RuleFactory.buildRealm(cast, new LevelLayoutFunction(1, cast));
        int citadel = field.townIndex("home");
        TownGraph.updateTownDefaults(field, citadel, 2, 14, null, null, 24);
        int seat = field.townIndex("keep");
        TownGraph.updateTownDefaults(field, seat, 2, 10, null, null, 24);
        int redoubt = field.townIndex("s4");
        // s4 and s3 go through applyUpdate with MOUNTAINS and TOWER, first argument 0, and values
        // 30 and 16 passed unboxed.
        field.applyUpdate(redoubt, (Integer) 0, 30,
                Terrain.MOUNTAINS, Fortification.TOWER);
        int hill = field.townIndex("s3");
        field.applyUpdate(hill, (Integer) 0, 16,
                Terrain.MOUNTAINS, Fortification.TOWER);
        int fort = field.townIndex("s2");
        TownGraph.updateTownDefaults(field, fort, 0, 8, null, null, 24);
        int front = field.townIndex("orcs");
        TownGraph.updateTownDefaults(field, front, null, 18, null, null, 26);
        int notch = field.townIndex("notch");
        TownGraph.updateTownDefaults(field, notch, 1, 12, null, null, 24);
        TownGraph.updateTownDefaults(field, field.townIndex("n1"), 1, 10, null, null, 24);
        // n2, n3 and n4 get value 12 with a null first argument; n1 above gets 1 with 10.
        java.util.List low = s4.k_2.b0(new String[]{"n2", "n3", "n4"});
        for (java.util.Iterator it1 = low.iterator(); it1.hasNext(); ) {
            int f = field.townIndex((String) it1.next());
            TownGraph.updateTownDefaults(field, f, null, 12, null, null, 26);
        }
        // The keep is looked up again after its update, and only its toHold flag is changed.
        Tile keepTile = (Tile) field.map.nodes.get(field.townIndex("keep"));
        keepTile.toHold = false;
        return RuleFactory.buildLevel(field, new ScriptStep(14));
    }

    /**
     * Builds level 26 on the layout-3 realm also used by case 2, retunes named towns, fortifies
     * arm with SHIELD and clears its toHold flag. It returns the level with StageAction(28).
     */
    private Object buildVigilMap() {
        java.util.List cast = s4.k_2.b0(new PeopleKey[]{
                CampaignData5.vampireArmy, CampaignData5.gnomeArmy, CampaignData5.orcArmy});
        TownGraph field = RuleFactory.buildRealm(cast, new LevelLayoutFunction(3, cast));
        int vigil = field.townIndex("vigil");
        // vigil gets the largest value here, 40, with first argument 0. count, also 0, gets 16.
        TownGraph.updateTownDefaults(field, vigil, 0, 40, null, null, 24);
        int townF = field.townIndex("count");
        TownGraph.updateTownDefaults(field, townF, 0, 16, null, null, 24);
        int mill = field.townIndex("home");
        TownGraph.updateTownDefaults(field, mill, 1, 30, null, null, 24);
        int westGate = field.townIndex("g1");
        TownGraph.updateTownDefaults(field, westGate, 1, 14, null, null, 24);
        int low = field.townIndex("w2");
        TownGraph.updateTownDefaults(field, low, 1, 14, null, null, 24);
        int shore = field.townIndex("w3");
        TownGraph.updateTownDefaults(field, shore, 1, 14, null, null, 24);
        int lochlinF = field.townIndex("arm");
        // arm gets first argument 1, value 30 and SHIELD with trailing int 8; right after, it is
        // looked up again to clear toHold.
        TownGraph.updateTownDefaults(field, lochlinF, 1,
                30, null, Fortification.SHIELD, 8);
        Tile lochlin = (Tile) field.map.nodes.get(field.townIndex("arm"));
        lochlin.toHold = false;
        int fort = field.townIndex("orcs");
        // orcs gets only a value, 14, with a null first argument and trailing int 26.
        TownGraph.updateTownDefaults(field, fort, null, 14, null, null, 26);
        return RuleFactory.buildLevel(field, new StageAction(28));
    }
}

/*
 * A no-argument callback whose kind picks one fixed action, mostly navigation on the undo stack.
 * Many kinds pop the stack, while others push a menu screen or a newly built editor or image
 * target, or replace the top entry. A few kinds reset and save the skirmish rules, gather campaign
 * data or build a fixed two-alliance level, and return that data instead of Unit. Kind 3 always
 * throws. Kinds 0 through 28 each have a case, so the default pop only runs for values outside
 * that range.
 */
package campaign;

import app.compose.EditorState;
import app.compose.FormatUtils;
import app.compose.ImageTarget;
import app.compose.MenuHolder;
import app.compose.MenuKindA;
import app.compose.ScreensKt;
import app.compose.Settings;
import app.compose.Strings;
import app.compose.UndoStack;

import app.map.MapSetup;
import app.map.MapTheme;
import app.map.OptionState;
import app.map.PeopleKey;
import app.map.Tile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class StateProvider implements g5.a_2 {
    public final int kind;

    public StateProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        // The default and kinds 5, 7, 8, 21, 23, 24 and 27 all just pop the undo stack.
        switch (kind) {
            default: {
                UndoStack.pop();
                return unit;
            }
            case 21: {
                UndoStack.pop();
                return unit;
            }
            case 23: {
                UndoStack.pop();
                return unit;
            }
            case 19: {
                final h1.u_2 stack = UndoStack.items;
                // Kinds 19 and 14 both push the root menu, while kinds 15 and 11 both push the
                // editor menu.
                UndoStack.push(MenuKindA.ROOT);
                return unit;
            }
            case 15: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(MenuKindA.EDITOR);
                return unit;
            }
            case 8: {
                UndoStack.pop();
                return unit;
            }
            case 17: {
                final h1.u_2 stack = UndoStack.items;
                // Kinds 17 and 25 push the same thing: an editor state with a fresh random hex id,
                // the localized "ed_new" name and a newly built simple map.
                UndoStack.push(new MenuHolder(new EditorState(FormatUtils.randomHexId(), Strings.get("ed_new"), ScreensKt.buildSimpleMap())));
                return unit;
            }
            case 5: {
                UndoStack.pop();
                return unit;
            }
            case 27: {
                UndoStack.pop();
                return unit;
            }
            case 24: {
                UndoStack.pop();
                return unit;
            }
            case 20: {
                final h1.u_2 stack = UndoStack.items;
                // Each call builds a new random map, so repeated calls never share one.
                UndoStack.push(new ImageTarget(ScreensKt.buildRandomMap()));
                return unit;
            }
            case 7: {
                UndoStack.pop();
                return unit;
            }
            case 6: {
                final h1.u_2 stack = UndoStack.items;
                // Replace swaps the top entry instead of stacking another one, so a later pop does
                // not return to the screen that was here.
                UndoStack.replace(MenuKindA.MAIN);
                return unit;
            }
            case 11: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(MenuKindA.EDITOR);
                return unit;
            }
            case 28: {
                final h1.u_2 stack = UndoStack.items;
                // Kind 28 puts a new random-map target in place of the top entry, whereas kind 20
                // pushes one on top.
                UndoStack.replace(new ImageTarget(ScreensKt.buildRandomMap()));
                return unit;
            }
            case 18: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(MenuKindA.CAMPAIGN);
                return unit;
            }
            case 12: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(MenuKindA.LEVELS);
                return unit;
            }
            case 2: {
                final LocalizedText campaign = Campaigns.twoRoads;
                // The campaign list is read on each call, and the result is a new list filled from
                // every campaign's links in list order.
                final Iterable value = (List) Campaigns.campaigns.getValue();
                final ArrayList list2 = new ArrayList();
                // collect the scenes of every campaign
                for (final Campaign next : (Iterable<Campaign>) value) {
                    s4.q_2.f0(next.links, list2);
                }
                return list2;
            }
            case 25: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(new MenuHolder(new EditorState(FormatUtils.randomHexId(), Strings.get("ed_new"), ScreensKt.buildSimpleMap())));
                return unit;
            }
            case 9: {
                final androidx.lifecycle.a0_2 reusableRegion = Settings.sp;
                // Restores the skirmish rules to the map setup defaults and saves them at once, so
                // the reset survives a restart.
                Settings.setSkRules(MapSetup.defaultStates);
                Settings.saveSettings();
                return unit;
            }
            case 22: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(MenuKindA.SKIRMISH);
                return unit;
            }
            case 26: {
                // Only reads the value and returns Unit; nothing else changes.
                final int value = g.g2_2.e;
                return unit;
            }
            case 3: {
                // Calling this kind always fails with an IllegalStateException.
                throw new IllegalStateException(("CompositionLocal " + "LocalLifecycleOwner" + " not present").toString());
            }
            case 0: {
                // Builds a fixed level for two alliances. Town groups get their own defaults,
                // gates are marked done, and lampfair is raised to size 2.
                final List listOf = s4.k_2.b0(new PeopleKey[] { CampaignData.gnomeAlliance, CampaignData.vampireAlliance });
                final Integer zero = 0;
                // Region layout and realm are both built from the same two-alliance list.
                final TownGraph fe = RuleFactory.buildRealm(listOf, new RegionLayout(1, 0, 2, listOf));
                final List fi = fe.map.nodes;
                for (final String s : (List<String>) s4.k_2.b0(new String[] { "ring_n", "ring_w", "ring_s" })) {
                    // The ring towns also have toHold cleared after their defaults are set, which
                    // the band and swamp towns do not.
                    TownGraph.updateTownDefaults(fe, fe.townIndex(s), zero, 12, null, null, 24);
                    ((Tile) fi.get(fe.townIndex(s))).toHold = false;
                }
                for (final String s2 : (List<String>) s4.k_2.b0(new String[] { "band_n", "band_w", "swamp_n" })) {
                    TownGraph.updateTownDefaults(fe, fe.townIndex(s2), zero, 8, null, null, 24);
                }
                TownGraph.updateTownDefaults(fe, fe.townIndex("west"), null, 16, null, null, 26);
                TownGraph.updateTownDefaults(fe, fe.townIndex("lampfair"), null, 110, null, null, 26);
                for (final String s3 : CampaignData.gateNames) {
                    TownGraph.updateTownDefaults(fe, fe.townIndex(s3), null, 4, null, null, 26);
                    // Each gate is marked done right after its defaults are set.
                    fe.markDone(fe.townIndex(s3));
                }
                TownGraph.updateTownDefaults(fe, fe.townIndex("south"), null, 10, null, null, 26);
                ((Tile) fi.get(fe.townIndex("lampfair"))).size = 2;
                // Returns the built level instead of Unit; stage scripts are made for the same
                // realm.
                return RuleFactory.buildLevel(fe, new StageScripts(fe, 4));
            }
            case 16: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(MenuKindA.SETTINGS);
                return unit;
            }
            case 1: {
                // Returns the six campaigns in this fixed order.
                return m4.a_2.F(new Campaign[] { CampaignData1.campaign, CampaignData2.campaign, CampaignData3.campaign, CampaignData4.campaign, CampaignData5.campaign, CampaignData.campaign });
            }
            case 10: {
                final androidx.lifecycle.a0_2 reusableRegion2 = Settings.sp;
                s4.d_2 values;
                int capacity;
                // The initial capacity is never below 16, and the linked map keeps the themes in
                // their entries order.
                final Map map = new LinkedHashMap((capacity = s4.w_2.c0(s4.m_2.d0(values = MapTheme.entries))) >= 16 ? capacity : 16);
                // every map theme gets the random option
                for (final Object theme : values) {
                    map.put(theme, OptionState.RANDOM);
                }
                // Replaces the skirmish rules with the all-random map and saves at once.
                Settings.setSkRules(map);
                Settings.saveSettings();
                return unit;
            }
            case 4: {
                final t0.k2_2 local = e1.b_2.a;
                return e1.a_2.d;
            }
            case 13: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(MenuKindA.MAIN);
                return unit;
            }
            case 14: {
                final h1.u_2 stack = UndoStack.items;
                UndoStack.push(MenuKindA.ROOT);
                return unit;
            }
        }
    }
}

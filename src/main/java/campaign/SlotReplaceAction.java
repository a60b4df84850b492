/*
 * Swaps the stance of one side, slotIndex, and brings dependent battle state in line: the region
 * key, the map's trait list, that side's link table row and the health of its nodes. It then
 * refreshes the active nodes and sends the view an EmptyAction.
 */
package campaign;

import app.graphics.Speaker;
import app.map.BattleState;
import app.map.MapData;
import app.map.MapView;
import app.map.PeopleKey;
import app.map.Stance;
import app.map.Unit;

import h5.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SlotReplaceAction implements Action {
    public final int slotIndex;
    public final Stance newNode;

    public SlotReplaceAction(int slot, Stance newNode) {
        this.slotIndex = slot;
        this.newNode = newNode;
    }

    @Override
    public final void apply(Speaker ctx) {
        BattleState battle = (BattleState) ctx.battle;
        Intrinsics.e(battle.regions, "<this>");
        int index = slotIndex;
        // An index outside regions or an empty region ends apply before anything changes.
        PeopleKey key = (index >= 0 && index < battle.regions.length) ? battle.regions[index] : null;
        if (key == null) {
            return;
        }
        battle.regions[index] = new PeopleKey(key.race, newNode);
        MapData def = battle.definition;
        ArrayList<Stance> list = s4.l_2.I0(def.traits);
        // Traits are rewritten only when the list reaches this index, but the region key above is
        // replaced either way.
        if (index < list.size()) {
            list.set(index, newNode);
        }
        def.traits = list;
        List[][] linkTable = battle.linkTable;
        if (linkTable == null) {
            Intrinsics.k("links");
            throw null;
        }
        linkTable[index] = battle.linksForSide(index);
        ArrayList<Unit> nodes = battle.nodes;
        for (Unit node : nodes) {
            // The slot index doubles as the owner id, so only that side's nodes are clamped again.
            if (node.owner == index) {
                battle.clampHealth(node);
            }
        }
        battle.refreshActiveNodes();
        RunState pilot = battle.runState;
        if (pilot != null) {
            MapView mv = pilot.realm.view;
            if (mv != null) {
                mv.handleEvent(new EmptyAction());
            }
        }
    }
}

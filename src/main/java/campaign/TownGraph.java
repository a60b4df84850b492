package campaign;

import app.map.Fortification;
import app.map.MapData;
import app.map.Terrain;
import app.map.Tile;
import app.ui.TaskRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Registers named towns on a campaign map and edits its tiles. */
public final class TownGraph {

	public final HashMap townIds = new HashMap();
	public final HashMap townInfo = new HashMap();
	public final MapData map;
	
	/**
	 * buildAdjacency reads this value; hopDistances indexes the result by node slot.
	 */
	public final r4.j_2 adjacency = m1.f_2.Q(new TaskRunner(1,this));
	public TownGraph(MapData map) {
		super();
		this.map = map;
	}

	/** Calls {@link #applyUpdate} leaving out each argument whose bit is set in {@code mask}. */
	public static void updateTownDefaults(TownGraph builder, int slot, Integer width, Integer height, Terrain terrain, Fortification type, int mask) {
		builder.applyUpdate(slot,
				(mask & 2) != 0 ? null : width,
				(mask & 4) != 0 ? null : height,
				(mask & 8) != 0 ? null : terrain,
				(mask & 0x10) != 0 ? null : type);
	}

	/**
	 * Straight-line distance between the two tiles' x/y positions.
	 */
	public final float distance(int a, int b) {
		MapData map = this.map;
		return (float) Math.hypot(
				((Tile) map.nodes.get(a)).x - ((Tile) map.nodes.get(b)).x,
				((Tile) map.nodes.get(a)).y - ((Tile) map.nodes.get(b)).y
			);
	}
	
	public final ArrayList[] buildAdjacency() {
		return (ArrayList[]) adjacency.getValue();
	}
	/** Breadth-first hop counts from {@code origin}; unreachable nodes keep 0x3FFFFFFF. */
	public final int[] hopDistances(int origin) {
		MapData map = this.map;
		int nb_nodes = map.nodes.size();
		int[] dist = new int[nb_nodes];
		for (int i = 0; i < nb_nodes; i++) dist[i] = 0x3FFFFFFF;
		dist[origin] = 0;
		s4.j_2 q = new s4.j_2();
		q.addLast(origin);
		while(!q.isEmpty()) {
			int u = ((Number)q.removeFirst()).intValue();
			for (Iterator it = buildAdjacency()[u].iterator(); it.hasNext(); ) {
				int v = ((Number)it.next()).intValue();
				// A node is queued only when its count drops, so with unit steps each node is
				// queued at most once.
				if (dist[v] > dist[u] + 1) { dist[v] = dist[u] + 1; q.addLast(v); }
			}
		}
		return dist;
	}
	
	public final void registerTown(String key, int slot, LocalizedText keyName) {
		// A repeated key overwrites the earlier slot. A null name leaves any existing entry for
		// that slot in place.
		townIds.put(key, slot);
		if (keyName != null) townInfo.put(slot, keyName);
	}	
	
	/** Resolves a town key to its slot. */
	public final int townIndex(String key) {
		Integer slot = (Integer) townIds.get(key);
		// Unknown keys throw here rather than failing later on a null unboxing.
		if (slot == null) throw new IllegalStateException("no town named " + key);
		return slot.intValue();
	}

	/** Overwrites the fields of the tile at {@code slot} whose arguments are not null. */
	public final void applyUpdate(int slot, Integer width, Integer height, Terrain terrain, Fortification type) {
		Tile t = (Tile) map.nodes.get(slot);
		if (width != null) t.owner = width.intValue();
		if (height != null) t.troops = height.intValue();
		if (terrain != null) t.terrain = terrain;
		if (type != null) t.type = type;
	}
	/** Marks the tile at {@code slot} as toHold. */
	public final void markDone(int slot) {
		Tile t = (Tile) map.nodes.get(slot);
		t.toHold = true;		
	}

	/** Returns the first slot with the greatest troops among the slots whose owner equals {@code cost}. */
	public final int findDeepestWithCost(int cost) {
		MapData map = this.map;
		ArrayList candidates = new ArrayList();
		for (int i = 0; i < map.nodes.size(); i++) {
			if (((Tile) map.nodes.get(i)).owner == cost) candidates.add(i);
		}
		Iterator it = candidates.iterator();
		// No tile with that owner throws here.
		if (!it.hasNext()) throw new NoSuchElementException();
		int best = ((Number) it.next()).intValue();
		int bestHeight = ((Tile) map.nodes.get(best)).troops;
		while (it.hasNext()) {
			int i = ((Number) it.next()).intValue();
			int height = ((Tile) map.nodes.get(i)).troops;
			// The strict comparison keeps the earliest slot on equal troops.
			if (bestHeight < height) { best = i; bestHeight = height; }
		}
		return best;
	}

}

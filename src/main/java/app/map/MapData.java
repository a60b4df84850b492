/*
 * Holds an editable map: tiles, edges between node indices, terrain features, an objective, rule
 * flags, race and trait lists, and optional world and template settings. buildPayload turns this
 * state into a JsonObject, and toEncoded passes that object to MapGenerator.parseMap to get a
 * MapData back. Edge lookups ignore direction: indexOfEdge matches either endpoint order, and
 * addEdgeIfAbsent relies on it to skip duplicates and self-loops. Many payload sections are left
 * out when they are empty, null or false.
 */
package app.map;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonArray;
import json.JsonObject;
import r4.Pair;

public final class MapData {
    /**
     * A node's position in this list is its index, and buildPayload writes nodes in list order, so
     * that position is kept in the payload.
     */
    public final List<Tile> nodes;
    public final List<Toggle> edges;
    public final List<RgbColor> mountains;
    /**
     * buildPayload writes each array as a flat list of ints, dropping any fractional part.
     */
    public final List<float[]> rivers;
    /**
     * Only the x and y of tunnel and ford toggles are written; their enabled flag is not
     * serialised.
     */
    public final List<Toggle> tunnels;
    public final List<Toggle> fords;
    public Policy objective;
    public MapRules rules;
    /**
     * Raw lists: getRaceTrait casts entries to Race and Stance, and buildPayload writes their enum
     * names.
     */
    public List races;
    public List traits;
    public boolean fantasy;
    public boolean heroes;
    public final List<Color3> lakes;
    public TerrainSpec world;
    public String template;

    public MapData() {
        this.nodes = new ArrayList<>();
        this.edges = new ArrayList<>();
        this.mountains = new ArrayList<>();
        this.rivers = new ArrayList<>();
        this.tunnels = new ArrayList<>();
        this.fords = new ArrayList<>();
        this.objective = Policy.DEFAULT;
        // MapRules(7, false, false) has bits 0 and 1 set, so desertion, suddenDeath and noUpgrades
        // all come out false and buildPayload leaves out the "rules" object.
        this.rules = new MapRules(7, false, false);
        // Both fields start out referring to the same list object.
        this.traits = this.races = s4.s_2.d;
        this.fantasy = false;
        this.heroes = false;
        this.lakes = new ArrayList<>();
        this.world = null;
        this.template = null;
    }

    /**
     * Equal indices are ignored, and a new edge starts disabled; after edge (5, 2), adding (2, 5)
     * does nothing because the lookup ignores order.
     */
    public static void addEdgeIfAbsent(MapData mapData, int i, int i2) {
        if (i == i2) {
            return;
        }
        if (!mapData.hasEdge(i, i2)) {
            mapData.edges.add(new Toggle(i, i2, false));
        }
    }

    /**
     * Any float that buildPayload casts to int, such as tile coordinates or river points, loses
     * its fraction on the way through.
     */
    public final MapData toEncoded() {
        return MapGenerator.parseMap(buildPayload());
    }

    /**
     * Linear scan that returns the first edge matching in either orientation, or -1; with edges
     * [(1,2), (3,4)], indexOfEdge(4, 3) returns 1.
     */
    public final int indexOfEdge(int i, int i2) {
        int i3 = 0;
        for (Toggle edge : this.edges) {
            int i4 = edge.x;
            int i5 = edge.y;
            if (i4 == i && i5 == i2) {
                return i3;
            }
            if (i4 == i2 && i5 == i) {
                return i3;
            }
            i3++;
        }
        return -1;
    }

    public final boolean isFantasy() {
        return this.fantasy;
    }

    public final List<Tile> getNodes() {
        return this.nodes;
    }

    public final Policy getObjective() {
        return this.objective;
    }

    public final List<float[]> getRivers() {
        return this.rivers;
    }

    public final MapRules getRules() {
        return this.rules;
    }

    public final TerrainSpec getWorld() {
        return this.world;
    }

    public final boolean hasEdge(int i, int i2) {
        return indexOfEdge(i, i2) >= 0;
    }

    /**
     * Endpoints are copied into Pairs in edge-list order; the enabled flag is not included.
     */
    public final ArrayList<Pair<Integer, Integer>> getEdgePairs() {
        Iterable listIterator = this.edges;
        ArrayList arrayList = new ArrayList(s4.m_2.d0(listIterator));
        Iterator iterator = listIterator.iterator();
        while (iterator.hasNext()) {
            Toggle next = (Toggle) iterator.next();
            Integer valueOf = Integer.valueOf(next.x);
            Integer valueOf2 = Integer.valueOf(next.y);
            arrayList.add(new Pair(valueOf, valueOf2));
        }
        return arrayList;
    }

    /**
     * Pairs entry i of both lists, and returns null when i is negative or beyond either list.
     */
    public final PeopleKey getRaceTrait(int i) {
        if (i >= 0 && i < this.races.size() && i < this.traits.size()) {
            return new PeopleKey((Race) this.races.get(i), (Stance) this.traits.get(i));
        }
        return null;
    }

    /**
     * JsonObject.put here takes the value first and the key second.
     */
    public final JsonObject buildPayload() {
        JsonObject jSONObject = new JsonObject();
        jSONObject.put(2, "v");
        JsonArray jSONArray = new JsonArray();
        // Each node becomes [x, y, owner, troops, type ordinal, size, flags], plus a terrain
        // ordinal, so entries have 7 or 8 elements; coordinates are truncated to int.
        for (Tile tile : this.nodes) {
            JsonArray jSONArray2 = new JsonArray();
            jSONArray2.put((int) tile.x);
            jSONArray2.put((int) tile.y);
            jSONArray2.put(tile.owner);
            jSONArray2.put(tile.troops);

            // Enum ordinals are written, so reordering Tile type constants changes the meaning of
            // stored payloads.
            jSONArray2.put(tile.type.ordinal());
            jSONArray2.put(tile.size);
            // bit 0: capital, bit 1: toHold
            int i = tile.capital ? 1 : 0;
            if (tile.toHold) {
                i |= 2;
            }
            // A tile that is both capital and toHold is written as 3.
            jSONArray2.put(i);
            Terrain terrain = tile.terrain;
            // Terrain.NONE is written as a missing eighth element, not as its ordinal.
            if (terrain != Terrain.NONE) {
                jSONArray2.put(terrain.ordinal());
            }
            jSONArray.put(jSONArray2);
        }
        jSONObject.put(jSONArray, "nodes");
        JsonArray jSONArray3 = new JsonArray();
        for (Toggle edg : this.edges) {
            JsonArray jSONArray4 = new JsonArray();
            jSONArray4.put(edg.x);
            jSONArray4.put(edg.y);
            // The enabled flag is written as 1 or 0.
            jSONArray4.put(edg.enabled ? 1 : 0);
            jSONArray3.put(jSONArray4);
        }
        jSONObject.put(jSONArray3, "edges");
        JsonArray jSONArray5 = new JsonArray();
        for (RgbColor mountain : this.mountains) {
            JsonArray jSONArray6 = new JsonArray();
            // Mountains are (x, y, radius) triples held in red, green and blue.
            jSONArray6.put((int) mountain.red);
            jSONArray6.put((int) mountain.green);
            jSONArray6.put((int) mountain.blue);
            jSONArray5.put(jSONArray6);
        }
        jSONObject.put(jSONArray5, "mountains");
        Policy objective = this.objective;
        // A CONQUEST objective writes no "objective" key; any other kind writes its enum name and
        // its scale under "seconds".
        if (objective.kind != ActionType.CONQUEST) {
            JsonObject jSONObject2 = new JsonObject();
            jSONObject2.put(objective.kind.name(), "kind");
            jSONObject2.put((double) objective.scale, "seconds");
            jSONObject.put(jSONObject2, "objective");
        }
        if (!this.rivers.isEmpty()) {
            JsonArray jSONArray7 = new JsonArray();
            for (float[] array : this.rivers) {
                JsonArray jSONArray8 = new JsonArray();
                for (float f : array) {
                    jSONArray8.put((int) f);
                }
                jSONArray7.put(jSONArray8);
            }
            jSONObject.put(jSONArray7, "rivers");
        }
        if (!this.lakes.isEmpty()) {
            JsonArray jSONArray9 = new JsonArray();
            for (Color3 color3 : this.lakes) {
                JsonArray jSONArray10 = new JsonArray();
                // Lake values are truncated to int in the order low, high, step.
                jSONArray10.put((int) color3.low);
                jSONArray10.put((int) color3.high);
                jSONArray10.put((int) color3.step);
                jSONArray9.put(jSONArray10);
            }
            jSONObject.put(jSONArray9, "lakes");
        }
        // fantasy and heroes are only written when true, so a missing key means false.
        if (this.fantasy) {
            jSONObject.put(Boolean.TRUE, "fantasy");
        }
        if (this.heroes) {
            jSONObject.put(Boolean.TRUE, "heroes");
        }
        TerrainSpec terrainSpec = this.world;
        if (terrainSpec != null) {
            JsonArray jSONArray11 = new JsonArray();
            // Array order is terrain name, minLevel, maxLevel, minChance, maxChance, and both
            // chances are truncated to int.
            jSONArray11.put(terrainSpec.terrain.name());
            jSONArray11.put(terrainSpec.minLevel);
            jSONArray11.put(terrainSpec.maxLevel);
            jSONArray11.put((int) terrainSpec.minChance);
            jSONArray11.put((int) terrainSpec.maxChance);
            jSONObject.put(jSONArray11, "world");
        }
        String str = this.template;
        if (str != null) {
            jSONObject.put(str, "template");
        }
        if (!this.tunnels.isEmpty()) {
            JsonArray jSONArray12 = new JsonArray();
            for (Toggle tunnel : this.tunnels) {
                JsonArray jSONArray13 = new JsonArray();
                jSONArray13.put(tunnel.x);
                jSONArray13.put(tunnel.y);
                jSONArray12.put(jSONArray13);
            }
            jSONObject.put(jSONArray12, "tunnels");
        }
        if (!this.fords.isEmpty()) {
            JsonArray jSONArray14 = new JsonArray();
            for (Toggle ford : this.fords) {
                JsonArray jSONArray15 = new JsonArray();
                jSONArray15.put(ford.x);
                jSONArray15.put(ford.y);
                jSONArray14.put(jSONArray15);
            }
            jSONObject.put(jSONArray14, "fords");
        }
        if (!this.races.isEmpty()) {
            JsonArray jSONArray16 = new JsonArray();
            for (Object race : this.races) {
                jSONArray16.put(((Race) race).name());
            }
            jSONObject.put(jSONArray16, "races");
        }
        if (!this.traits.isEmpty()) {
            JsonArray jSONArray17 = new JsonArray();
            for (Object trait : this.traits) {
                jSONArray17.put(((Stance) trait).name());
            }
            jSONObject.put(jSONArray17, "traits");
        }
        // All three flags are written once any one is set; with only suddenDeath true the result
        // is {desertion: false, suddenDeath: true, noUpgrades: false}.
        if (this.rules.desertion || this.rules.suddenDeath || this.rules.noUpgrades) {
            JsonObject jSONObject3 = new JsonObject();
            jSONObject3.put(this.rules.desertion, "desertion");
            jSONObject3.put(this.rules.suddenDeath, "suddenDeath");
            jSONObject3.put(this.rules.noUpgrades, "noUpgrades");
            jSONObject.put(jSONObject3, "rules");
        }
        return jSONObject;
    }

}

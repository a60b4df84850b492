/*
 * Appends tiles, tunnels, mountain points and edges to the MapData of a TownGraph, turning town
 * keys into node indices through that graph. A key must be registered by addNode$default before
 * addLink or linkKeys look it up with townIndex.
 */
package campaign;

import app.map.Fortification;
import app.map.MapData;
import app.map.RgbColor;
import app.map.Toggle;
import app.map.Terrain;
import app.map.Tile;

import java.util.List;

public final class MapBuilder {
    public final TownGraph graph;
    public final MapData map;

    public MapBuilder(TownGraph townGraph) {
        this.graph = townGraph;
        this.map = townGraph.map;
    }

    /**
     * Mask bit 0x80 drops the label and bit 0x100 clears the boolean passed to Tile. The new tile
     * is appended first, so its key is registered against index nodes.size() - 1.
     */
    public static void addNode$default(MapBuilder mapBuilder, String string, float x, float y, int owner, int units, Terrain terrain, LocalizedText localizedText, int mask) {
        LocalizedText label = (mask & 0x80) != 0 ? null : localizedText;
        boolean flag = (mask & 0x100) == 0;
        h5.j_2.e(string, "key");
        List nodes = mapBuilder.map.nodes;
        nodes.add(new Tile(x, y, owner, units, Fortification.BASE, flag, terrain, 96));
        mapBuilder.graph.registerTown(string, nodes.size() - 1, label);
    }

    public final void addLink(String string, String string2) {
        TownGraph townGraph;
        // Builds a Toggle between the two towns' node indices, with its boolean set to false.
        this.map.tunnels.add(new Toggle((townGraph = this.graph).townIndex(string), townGraph.townIndex(string2), false));
    }

    public final void addPoints(float ... coords) {
        int last = coords.length - 1;
        int index = 0;
        int end = j5.a_2.C(0, last, 2);
        if (end >= 0) {
            while (true) {
                // Each step reads one x,y pair from consecutive values and adds a point with a
                // fixed third value of 70.
                this.map.mountains.add(new RgbColor(coords[index], coords[index + 1], 70.0f));
                if (index == end) {
                    return;
                }
                index += 2;
            }
        }
    }

    public final void linkKeys(String ... keys) {
        int last = keys.length - 1;
        int index = 0;
        // links each key to the one after it
        while (index < last) {
            String key = keys[index];
            TownGraph townGraph = this.graph;
            int from = townGraph.townIndex(key);
            index++;
            int to = townGraph.townIndex(keys[index]);
            // addEdgeIfAbsent keeps chains that share a pair from adding a duplicate edge; for
            // example, keys a, b, c add a-b and b-c.
            MapData.addEdgeIfAbsent(this.map, from, to);
        }
    }
}

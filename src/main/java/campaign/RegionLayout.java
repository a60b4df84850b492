/*
 * Draws a fixed region into the MapBuilder it receives: eighteen named nodes with hard-coded
 * positions, terrain and numeric settings, followed by road links between their keys. The three
 * constructor indices decide which town, if any, each seeded node carries. selectedIndex goes to
 * lampfair and the three gates, westIndex to west, and southIndex to south, while every other node
 * is added with -1.
 */
package campaign;

import app.map.Terrain;

import java.util.Collection;
import java.util.List;

/**
 * Lays out the Lampfair map: places its nodes, then links them. An index that
 * falls outside the town list is passed on as -1.
 */
public final class RegionLayout implements g5.c_2 {
    public final int selectedIndex;
    public final List towns;
    public final int westIndex;
    public final int southIndex;

    public RegionLayout(int selectedIndex, int westIndex, int southIndex, List towns) {
        this.selectedIndex = selectedIndex;
        this.towns = towns;
        this.westIndex = westIndex;
        this.southIndex = southIndex;
    }

    @Override
    public final Object g(Object o) {
        MapBuilder builder = (MapBuilder) o;
        h5.j_2.e(builder, "$this$drawn");
        int selected = this.selectedIndex;
        Collection towns = this.towns;
        // For example, with three towns a selectedIndex of 2 is kept while 3 or -5 becomes -1; the
        // same bound check is repeated inline for west and south.
        if (selected < 0 || selected >= towns.size()) {
            selected = -1;
        }
        LocalizedText name = new LocalizedText("Lampfair", "Фонарный");
        Terrain plains = Terrain.PLAINS;
        // Only lampfair gets a display name; every other node is added with null in that position.
        MapBuilder.addNode$default(builder, "lampfair", 460.0F, 0.0F, selected, 40, plains, name, 320);
        MapBuilder.addNode$default(builder, "gate_n", 350.0F, -200.0F, selected, 14, plains, null, 448);
        MapBuilder.addNode$default(builder, "gate_w", 270.0F, 0.0F, selected, 14, plains, null, 448);
        MapBuilder.addNode$default(builder, "gate_s", 350.0F, 200.0F, selected, 14, plains, null, 448);
        // The band, swamp, ring, west_n, west_s and south_e nodes are never tied to a town,
        // whatever indices were passed in.
        MapBuilder.addNode$default(builder, "band_n", 230.0F, -300.0F, -1, 8, plains, null, 448);
        MapBuilder.addNode$default(builder, "band_w", 90.0F, 10.0F, -1, 8, plains, null, 448);
        Terrain swamp = Terrain.SWAMP;
        MapBuilder.addNode$default(builder, "band_s", 230.0F, 300.0F, -1, 6, swamp, null, 448);
        MapBuilder.addNode$default(builder, "swamp_n", 340.0F, -440.0F, -1, 5, swamp, null, 448);
        MapBuilder.addNode$default(builder, "swamp_s", 340.0F, 450.0F, -1, 5, swamp, null, 448);
        MapBuilder.addNode$default(builder, "swamp_sw", 40.0F, 470.0F, -1, 5, swamp, null, 448);
        Terrain hills = Terrain.HILLS;
        MapBuilder.addNode$default(builder, "ring_n", 10.0F, -360.0F, -1, 10, hills, null, 192);
        MapBuilder.addNode$default(builder, "ring_w", -110.0F, 0.0F, -1, 10, hills, null, 192);
        MapBuilder.addNode$default(builder, "ring_s", 10.0F, 370.0F, -1, 10, hills, null, 192);
        int west = this.westIndex;
        MapBuilder.addNode$default(builder, "west", -470.0F, -40.0F, west >= 0 && west < towns.size() ? west : -1, 20, plains, null, 448);
        MapBuilder.addNode$default(builder, "west_n", -380.0F, -330.0F, -1, 6, hills, null, 448);
        MapBuilder.addNode$default(builder, "west_s", -380.0F, 270.0F, -1, 6, Terrain.FOREST, null, 448);
        int south = this.southIndex;
        MapBuilder.addNode$default(builder, "south", -170.0F, 660.0F, south >= 0 && south < towns.size() ? south : -1, 16, plains, null, 448);
        MapBuilder.addNode$default(builder, "south_e", 220.0F, 660.0F, -1, 6, plains, null, 448);

        // Roads between the nodes.
        builder.linkKeys("lampfair", "gate_n", "band_n", "ring_n");
        // Every key linked from here on is one added above, and lampfair appears only in these
        // first three calls, each time together with one gate, one band and one ring node.
        builder.linkKeys("lampfair", "gate_w", "band_w", "ring_w");
        builder.linkKeys("lampfair", "gate_s", "band_s", "ring_s");
        builder.linkKeys("gate_n", "swamp_n", "band_n");
        builder.linkKeys("gate_s", "swamp_s", "band_s");
        builder.linkKeys("band_s", "swamp_sw", "ring_s");
        builder.linkKeys("ring_n", "ring_w", "ring_s");
        builder.linkKeys("west", "ring_w");
        builder.linkKeys("west", "west_n", "ring_n");
        builder.linkKeys("west", "west_s", "ring_s");
        builder.linkKeys("south", "west_s");
        builder.linkKeys("south", "ring_s");
        builder.linkKeys("south", "south_e", "swamp_sw");
        builder.linkKeys("south_e", "swamp_s");
        // The builder argument carries all the effects of this method, and r4.m_2.a is handed back
        // as the result of g.
        return r4.m_2.a;
    }
}

/*
 * Draws one of five fixed campaign maps into a MapBuilder passed to g. The variant field picks the
 * branch, and each branch adds its named nodes with a position, an owner index, an integer value,
 * a terrain and an optional localized label. It then joins the nodes with linkKeys or addLink and,
 * in some maps, adds extra point or river data. The owner of every node after player 0's depends
 * on how many entries the stored list holds when g runs, so one instance can draw different
 * ownership for lists of different sizes.
 */
package campaign;

import g5.c_2;
import r4.m_2;
import app.map.MapData;
import app.map.Terrain;

import java.util.List;

/**
 * Draws one of the map layouts onto a {@link MapBuilder}; {@code variant} selects the layout.
 * Nodes owned by a player take the index of that player's entry in the list, or -1 when there is none.
 */
public final class LevelLayoutFunction implements c_2 {
    /**
     * Values 0 to 3 choose their own layouts; every other value, negative ones included, draws the
     * default map.
     */
    public final int variant;
    /**
     * A raw list whose entries are never read here: variants 1 to 4 use only size(), and variant 0
     * passes the list whole to RuleFactory.validIndex.
     */
    public final List $playerRaces;

    /**
     * Stores the list reference itself, so entries added or removed later change owner indices on
     * the next call to g.
     */
    public LevelLayoutFunction(int variant, List list) {
        this.variant = variant;
        this.$playerRaces = list;
    }

    /**
     * Takes the MapBuilder as an Object; an argument of any other type fails the cast with
     * ClassCastException before any node is added. Nodes are written into the builder rather than
     * returned.
     */
    @Override
    public final Object g(Object obj) {
        int i = this.variant;
        // Every branch returns this same m_2.a value once drawing finishes.
        m_2 unit = m_2.a;
        final List list = this.$playerRaces;
        switch (i) {
            // Four-player map: groups g, h, v and o take player slots 0 to 3 through
            // RuleFactory.validIndex, and nine more nodes, including the labelled barrow, start
            // with owner -1.
            case 0:
                MapBuilder drawn = (MapBuilder) obj;
                // The g group has four nodes and the others three each; the first node of each
                // group gets the larger value (22 or 16) and the rest get smaller ones.
                MapBuilder.addNode$default(drawn, "g0", 0.0f, 0.0f, RuleFactory.validIndex(0, list), 22, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "g1", -240.0f, 40.0f, RuleFactory.validIndex(0, list), 10, Terrain.HILLS, null, 448);
                MapBuilder.addNode$default(drawn, "g2", 240.0f, -30.0f, RuleFactory.validIndex(0, list), 10, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "g3", 40.0f, 240.0f, RuleFactory.validIndex(0, list), 10, Terrain.FOREST, null, 448);
                MapBuilder.addNode$default(drawn, "h0", -150.0f, 640.0f, RuleFactory.validIndex(1, list), 16, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "h1", 190.0f, 610.0f, RuleFactory.validIndex(1, list), 8, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "h2", -430.0f, 490.0f, RuleFactory.validIndex(1, list), 8, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "v0", 740.0f, 10.0f, RuleFactory.validIndex(2, list), 22, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "v1", 620.0f, -270.0f, RuleFactory.validIndex(2, list), 10, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "v2", 630.0f, 290.0f, RuleFactory.validIndex(2, list), 10, Terrain.SWAMP, null, 448);
                MapBuilder.addNode$default(drawn, "o0", -60.0f, -660.0f, RuleFactory.validIndex(3, list), 16, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "o1", 260.0f, -610.0f, RuleFactory.validIndex(3, list), 8, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "o2", -380.0f, -540.0f, RuleFactory.validIndex(3, list), 8, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "c_n", 20.0f, -400.0f, -1, 8, Terrain.HILLS, null, 448);
                MapBuilder.addNode$default(drawn, "c_s", -40.0f, 430.0f, -1, 8, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "w_m", -460.0f, -30.0f, -1, 7, Terrain.FOREST, null, 448);
                MapBuilder.addNode$default(drawn, "e_m", 470.0f, 20.0f, -1, 7, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "nw", -500.0f, -290.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "ne", 410.0f, -420.0f, -1, 6, Terrain.HILLS, null, 448);
                MapBuilder.addNode$default(drawn, "sw", -560.0f, 250.0f, -1, 6, Terrain.SWAMP, null, 448);
                MapBuilder.addNode$default(drawn, "se", 420.0f, 440.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn, "barrow", -720.0f, -60.0f, -1, 10, Terrain.HILLS, new LocalizedText("the Barrow", "Курган"), 320);
                // Every node of a branch is added before its first link call, so each key named in
                // a link call has already been placed in the builder.
                drawn.linkKeys("g0", "g1", "w_m", "barrow");
                drawn.linkKeys("g0", "g2", "e_m", "v0");
                drawn.linkKeys("g0", "g3", "c_s", "h0");
                drawn.linkKeys("g0", "c_n", "o0");
                drawn.linkKeys("c_n", "o1", "ne", "v1", "v0");
                drawn.linkKeys("o0", "o2", "nw", "w_m");
                // This single call runs through the outer nodes from nw round to v0, naming the h
                // group on the way.
                drawn.linkKeys("nw", "barrow", "sw", "h2", "h0", "h1", "se", "v2", "v0");
                drawn.linkKeys("g2", "ne");
                drawn.linkKeys("g3", "se");
                drawn.linkKeys("g1", "nw");
                drawn.linkKeys("c_s", "sw");
                drawn.linkKeys("e_m", "se");
                drawn.linkKeys("e_m", "v1");
                return unit;
            // Player 0 owns home, and the only other owned node is orcs; slot 0 is used without
            // checking the list, unlike the later slots.
            case 1:
                MapBuilder drawn2 = (MapBuilder) obj;
                MapBuilder.addNode$default(drawn2, "home", -40.0f, 500.0f, 0, 20, Terrain.PLAINS, new LocalizedText("Underbell", "Подколокольня"), 320);
                MapBuilder.addNode$default(drawn2, "s1", -330.0f, 300.0f, -1, 5, Terrain.HILLS, null, 448);
                MapBuilder.addNode$default(drawn2, "s2", -110.0f, 250.0f, -1, 4, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn2, "s3", 210.0f, 320.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn2, "s4", 440.0f, 200.0f, -1, 5, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn2, "notch", 450.0f, -10.0f, -1, 6, Terrain.HILLS, new LocalizedText("the Notch", "Зарубка"), 320);
                // Owner 1 only when the list has at least two entries; with a list of size 1, 1 <
                // 1 is false, so orcs is drawn unowned with -1.
                MapBuilder.addNode$default(drawn2, "orcs", 470.0f, -330.0f, 1 < list.size() ? 1 : -1, 8, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn2, "n1", 220.0f, -280.0f, -1, 9, Terrain.HILLS, null, 448);
                MapBuilder.addNode$default(drawn2, "n2", -120.0f, -250.0f, -1, 4, Terrain.FOREST, null, 448);
                MapBuilder.addNode$default(drawn2, "n3", -460.0f, -170.0f, -1, 5, Terrain.FOREST, null, 448);
                MapBuilder.addNode$default(drawn2, "n4", 60.0f, -500.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn2, "keep", -330.0f, -420.0f, -1, 6, Terrain.HILLS, new LocalizedText("The Old Keep", "Старая крепость"), 64);
                drawn2.linkKeys("home", "s1", "s2", "s3");
                drawn2.linkKeys("home", "s2");
                drawn2.linkKeys("home", "s3", "s4", "notch", "orcs");
                drawn2.linkKeys("orcs", "n1", "n4", "keep");
                drawn2.linkKeys("n2", "keep");
                drawn2.linkKeys("n2", "n3", "keep");
                drawn2.linkKeys("n1", "n2");
                // Unlike the linkKeys calls, addLink is given exactly two keys here.
                drawn2.addLink("s2", "n2");
                drawn2.addLink("s1", "n3");
                // Sixteen floats in one call: entries at odd positions stay between -5 and 20,
                // while those at even positions climb from -560 to 260.
                drawn2.addPoints(-560.0f, 10.0f, -440.0f, 0.0f, -320.0f, 20.0f, -200.0f, 0.0f, -80.0f, 10.0f, 40.0f, -5.0f, 160.0f, 10.0f, 260.0f, 0.0f);
                return unit;
            // Three-sided map: player 0 holds bramble, player 1 holds c1, c2 and count when the
            // list has two entries, and player 2 holds orcs when it has three.
            case 2:
                MapBuilder drawn3 = (MapBuilder) obj;
                MapBuilder.addNode$default(drawn3, "bramble", 180.0f, 20.0f, 0, 24, Terrain.PLAINS, new LocalizedText("Bramble End", "Ежевичный Край"), 320);
                MapBuilder.addNode$default(drawn3, "c1", 390.0f, -140.0f, 1 < list.size() ? 1 : -1, 14, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "c2", 400.0f, 170.0f, 1 < list.size() ? 1 : -1, 14, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "count", 640.0f, 10.0f, 1 < list.size() ? 1 : -1, 24, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "e1", 610.0f, -300.0f, -1, 6, Terrain.FOREST, null, 448);
                MapBuilder.addNode$default(drawn3, "e2", 620.0f, 320.0f, -1, 5, Terrain.SWAMP, null, 448);
                MapBuilder.addNode$default(drawn3, "w1", -40.0f, 40.0f, -1, 4, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "w2", -290.0f, 0.0f, -1, 5, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "butterwick", -530.0f, 30.0f, -1, 6, Terrain.PLAINS, new LocalizedText("Butterwick", "Масловка"), 320);
                // Worked case: with a list of size 2, 2 < 2 is false, so orcs gets -1 while c1, c2
                // and count still go to player 1.
                MapBuilder.addNode$default(drawn3, "orcs", 40.0f, -540.0f, 2 < list.size() ? 2 : -1, 10, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "n1", -280.0f, -360.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "n2", 300.0f, -410.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "s1", -340.0f, 340.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn3, "s2", 20.0f, 350.0f, -1, 5, Terrain.FOREST, null, 448);
                MapBuilder.addNode$default(drawn3, "s3", 330.0f, 430.0f, -1, 6, Terrain.PLAINS, null, 448);
                // bramble is named first and last in this call, so the key sequence returns to the
                // node it started from.
                drawn3.linkKeys("bramble", "c1", "count", "c2", "bramble");
                drawn3.linkKeys("count", "e1");
                drawn3.linkKeys("count", "e2");
                drawn3.linkKeys("c1", "e1");
                drawn3.linkKeys("c2", "e2");
                drawn3.linkKeys("bramble", "w1", "w2", "butterwick");
                drawn3.linkKeys("w1", "s2", "s3", "c2");
                drawn3.linkKeys("s2", "s1", "w2");
                drawn3.linkKeys("s1", "butterwick");
                drawn3.linkKeys("orcs", "n1", "butterwick");
                drawn3.linkKeys("orcs", "n2", "c1");
                drawn3.linkKeys("n1", "w2");
                drawn3.linkKeys("orcs", "w1");
                // The river goes straight into the builder's map data as twelve floats: values at
                // even positions stay between -175 and -150, while those at odd positions rise
                // from -760 to 760.
                drawn3.map.rivers.add(new float[]{-160.0f, -760.0f, -175.0f, -380.0f, -150.0f, -120.0f, -170.0f, 160.0f, -150.0f, 470.0f, -165.0f, 760.0f});
                return unit;
            // Ownership works as in variant 2, but player 0 also owns g1 beside home, and vigil
            // gets 40, the largest value in any branch.
            case 3:
                MapBuilder drawn4 = (MapBuilder) obj;
                MapBuilder.addNode$default(drawn4, "home", -560.0f, 90.0f, 0, 16, Terrain.PLAINS, new LocalizedText("Bellows", "Меха"), 320);
                MapBuilder.addNode$default(drawn4, "g1", -400.0f, 280.0f, 0, 8, Terrain.HILLS, null, 448);
                MapBuilder.addNode$default(drawn4, "w1", -360.0f, -60.0f, -1, 6, Terrain.FOREST, null, 448);
                MapBuilder.addNode$default(drawn4, "w2", -190.0f, 210.0f, -1, 7, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn4, "w3", -210.0f, -210.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn4, "arm", 0.0f, 40.0f, -1, 12, Terrain.HILLS, new LocalizedText("The Forward Arm", "Передовая рука"), 64);
                MapBuilder.addNode$default(drawn4, "vigil", 240.0f, 60.0f, 1 < list.size() ? 1 : -1, 40, Terrain.PLAINS, new LocalizedText("Vigil", "Бдение"), 320);
                MapBuilder.addNode$default(drawn4, "count", 560.0f, 0.0f, 1 < list.size() ? 1 : -1, 18, Terrain.PLAINS, null, 448);
                Terrain terrain = Terrain.PLAINS;
                MapBuilder.addNode$default(drawn4, "e1", 400.0f, -210.0f, -1, 6, terrain, null, 448);
                MapBuilder.addNode$default(drawn4, "e2", 420.0f, 260.0f, -1, 5, Terrain.SWAMP, null, 448);
                MapBuilder.addNode$default(drawn4, "orcs", -40.0f, -560.0f, 2 < list.size() ? 2 : -1, 14, terrain, null, 448);
                MapBuilder.addNode$default(drawn4, "n1", 160.0f, -380.0f, -1, 6, terrain, null, 448);
                MapBuilder.addNode$default(drawn4, "n2", -260.0f, -420.0f, -1, 6, terrain, null, 448);
                MapBuilder.addNode$default(drawn4, "n3", 340.0f, -430.0f, -1, 6, terrain, null, 448);
                MapBuilder.addNode$default(drawn4, "s1", -110.0f, 410.0f, -1, 5, terrain, null, 448);
                MapBuilder.addNode$default(drawn4, "s2", 160.0f, 380.0f, -1, 6, Terrain.FOREST, null, 448);
                // home and arm appear in both of the first two calls, with g1 and w2 between them
                // in one and w1 and w3 in the other; the first call also continues to vigil and
                // count.
                drawn4.linkKeys("home", "g1", "w2", "arm", "vigil", "count");
                drawn4.linkKeys("home", "w1", "w3", "arm");
                drawn4.linkKeys("w1", "w2");
                drawn4.linkKeys("w2", "s1", "s2", "vigil");
                drawn4.linkKeys("vigil", "e2", "count");
                // One call names seven keys, running from count through the n nodes and orcs to
                // w3.
                drawn4.linkKeys("count", "e1", "n3", "n1", "orcs", "n2", "w3");
                drawn4.linkKeys("n1", "arm");
                return unit;
            // Any variant outside 0 to 3 lands here: trolls is fixed to player 0, and halflings
            // and orcs take slots 1 and 2 only when the list is long enough.
            default:
                MapBuilder drawn5 = (MapBuilder) obj;
                // Held so the river arrays below go straight into the map data instead of through
                // builder calls.
                MapData data = drawn5.map;
                MapBuilder.addNode$default(drawn5, "trolls", -360.0f, -620.0f, 0, 30, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn5, "orcs", 380.0f, -600.0f, 2 < list.size() ? 2 : -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn5, "halflings", 0.0f, 640.0f, 1 < list.size() ? 1 : -1, 8, Terrain.PLAINS, null, 448);
                // ferry is the central node: the trolls, orcs, s1 and s2 link calls all name it.
                MapBuilder.addNode$default(drawn5, "ferry", 0.0f, -10.0f, -1, 8, Terrain.PLAINS, new LocalizedText("Hob's Ferry", "Хобов перевоз"), 64);
                MapBuilder.addNode$default(drawn5, "n1", -170.0f, -360.0f, -1, 6, Terrain.FOREST, null, 448);
                MapBuilder.addNode$default(drawn5, "n2", 190.0f, -350.0f, -1, 7, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn5, "n3", -470.0f, -240.0f, -1, 5, Terrain.HILLS, null, 448);
                MapBuilder.addNode$default(drawn5, "n4", 470.0f, -220.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn5, "w1", -360.0f, 120.0f, -1, 8, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn5, "e1", 360.0f, 120.0f, -1, 8, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn5, "s1", -200.0f, 360.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn5, "s2", 210.0f, 360.0f, -1, 6, Terrain.PLAINS, null, 448);
                MapBuilder.addNode$default(drawn5, "s3", -470.0f, 420.0f, -1, 4, Terrain.SWAMP, null, 448);
                MapBuilder.addNode$default(drawn5, "s4", 470.0f, 430.0f, -1, 4, Terrain.SWAMP, null, 448);
                drawn5.linkKeys("trolls", "n1", "ferry");
                drawn5.linkKeys("trolls", "n3", "w1", "ferry");
                drawn5.linkKeys("orcs", "n2");
                drawn5.linkKeys("orcs", "n4", "e1", "ferry");
                drawn5.linkKeys("n1", "n2");
                drawn5.linkKeys("w1", "s1", "halflings");
                drawn5.linkKeys("e1", "s2", "halflings");
                drawn5.linkKeys("ferry", "s1");
                drawn5.linkKeys("ferry", "s2");
                drawn5.linkKeys("w1", "s3", "s1");
                drawn5.linkKeys("e1", "s4", "s2");
                // The second and third rivers both begin with 10, -170, the pair the first one
                // ends with; after that they take opposite signs at their even positions, with the
                // same odd-position values.
                data.rivers.add(new float[]{10.0f, -800.0f, 20.0f, -560.0f, -10.0f, -360.0f, 10.0f, -170.0f});
                data.rivers.add(new float[]{10.0f, -170.0f, -110.0f, -80.0f, -190.0f, 110.0f, -270.0f, 330.0f, -300.0f, 600.0f, -320.0f, 820.0f});
                data.rivers.add(new float[]{10.0f, -170.0f, 130.0f, -80.0f, 200.0f, 110.0f, 270.0f, 330.0f, 300.0f, 600.0f, 320.0f, 820.0f});
                return unit;
        }
    }
}

/*
 * Orders map items for sorting, with the rule chosen by kind. Kinds 0, 2 and 3 compare two f_2
 * values by the straight-line distance between the tiles whose graph.nodes indices are the numbers
 * in fields d and e. Kind 1 compares the lengths MapGenerator.pairLength gives. Any other kind
 * compares two node indices by how many edges in graph.edges touch them. Each call reads graph
 * afresh.
 */
package app.map;

import counting.Collections2;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import r4.f_2;

public final class PathComparator implements Comparator {
    /**
     * Selects the ordering in compare; values outside 0 to 3 all fall to the edge-count order.
     */
    public final int kind;
    public final MapData graph;

    public PathComparator(MapData map, int kind) {
        this.kind = kind;
        this.graph = map;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                f_2 pair = (f_2) first;
                int from = ((Number) pair.d).intValue();
                int to = ((Number) pair.e).intValue();
                MapData graph = this.graph;
                // Distance uses Math.hypot narrowed to float: tiles at (0,0) and (3,4) give 5.0,
                // so that pair sorts before one spanning 6.0.
                Float length = (float) Math.hypot(((Tile) graph.nodes.get(to)).x
                        - ((Tile) graph.nodes.get(from)).x,
                        ((Tile) graph.nodes.get(to)).y - ((Tile) graph.nodes.get(from)).y);
                f_2 otherPair = (f_2) second;
                int otherFrom = ((Number) otherPair.d).intValue();
                int otherTo = ((Number) otherPair.e).intValue();
                // Float.compareTo gives a negative, zero or positive result, as the compare
                // contract expects.
                return length.compareTo((float) Math.hypot(((Tile) graph.nodes.get(otherTo)).x
                        - ((Tile) graph.nodes.get(otherFrom)).x,
                        ((Tile) graph.nodes.get(otherTo)).y - ((Tile) graph.nodes.get(otherFrom)).y));
            }
            case 1: {
                f_2 pair = (f_2) first;
                MapData graph = this.graph;
                // Both lengths come from MapGenerator.pairLength, boxed so that Float.compareTo
                // decides the order.
                return Float.valueOf(MapGenerator.pairLength(graph, pair)).compareTo(MapGenerator.pairLength(graph, (f_2) second));
            }
            case 2: {
                f_2 pair = (f_2) first;
                MapData graph = this.graph;
                // Same distance as kind 0; subtracting in the other direction does not change what
                // hypot returns.
                Float length = (float) Math.hypot(((Tile) graph.nodes.get(((Number) pair.d).intValue())).x
                        - ((Tile) graph.nodes.get(((Number) pair.e).intValue())).x,
                        ((Tile) graph.nodes.get(((Number) pair.d).intValue())).y
                        - ((Tile) graph.nodes.get(((Number) pair.e).intValue())).y);
                f_2 otherPair = (f_2) second;
                return length.compareTo((float) Math.hypot(((Tile) graph.nodes.get(((Number) otherPair.d).intValue())).x
                        - ((Tile) graph.nodes.get(((Number) otherPair.e).intValue())).x,
                        ((Tile) graph.nodes.get(((Number) otherPair.d).intValue())).y
                        - ((Tile) graph.nodes.get(((Number) otherPair.e).intValue())).y));
            }
            case 3: {
                f_2 pair = (f_2) first;
                MapData graph = this.graph;
                // Same measure as kind 2, so both kinds sort pairs the same way.
                Float length = (float) Math.hypot(((Tile) graph.nodes.get(((Number) pair.d).intValue())).x
                        - ((Tile) graph.nodes.get(((Number) pair.e).intValue())).x,
                        ((Tile) graph.nodes.get(((Number) pair.d).intValue())).y
                        - ((Tile) graph.nodes.get(((Number) pair.e).intValue())).y);
                f_2 otherPair = (f_2) second;
                return length.compareTo((float) Math.hypot(((Tile) graph.nodes.get(((Number) otherPair.d).intValue())).x
                        - ((Tile) graph.nodes.get(((Number) otherPair.e).intValue())).x,
                        ((Tile) graph.nodes.get(((Number) otherPair.d).intValue())).y
                        - ((Tile) graph.nodes.get(((Number) otherPair.e).intValue())).y));
            }
            default: {
                // compares nodes by the number of edges touching them
                int index = ((Number) first).intValue();
                MapData graph = this.graph;
                List edges = graph.edges;
                int otherCount = 0;
                int count;
                // An edge touches a node when its x or y equals the index; an edge with both
                // equal counts once.
                if (edges != null && edges.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = edges.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        Toggle edge = (Toggle) iterator.next();
                        // The count is bumped only when the edge touches the node. A wrap below
                        // zero goes to Collections2.countOverflow, and throw null then raises a
                        // NullPointerException.
                        if ((edge.x == index || edge.y == index) && ++count < 0) {
                            Collections2.countOverflow();
                            throw null;
                        }
                    }
                }
                Integer degree = count;
                int otherIndex = ((Number) second).intValue();
                List otherEdges = graph.edges;
                // Repeats the first count for the second index, with the empty test inverted, so
                // an empty list skips the loop and leaves otherCount at 0.
                if (otherEdges == null || !otherEdges.isEmpty()) {
                    for (Toggle edge : (List<Toggle>) otherEdges) {
                        if ((edge.x == otherIndex || edge.y == otherIndex) && ++otherCount < 0) {
                            Collections2.countOverflow();
                            throw null;
                        }
                    }
                }
                // Edges (1,2), (2,3) and (2,2) give node 2 a count of 3 and node 1 a count of 1,
                // so comparing 2 with 1 returns a positive value.
                return degree.compareTo(otherCount);
            }
        }
    }
}

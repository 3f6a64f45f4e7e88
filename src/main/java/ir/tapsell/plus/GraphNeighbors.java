/*
 * Static helpers that return a Guava graph's predecessor or successor nodes for one node by
 * calling the graph directly.
 */
package ir.tapsell.plus;

import com.google.common.graph.Graph;

public abstract class GraphNeighbors {
    public static  Iterable predecessors(Graph graph, Object node) {
        return graph.predecessors(node);
    }

    public static  Iterable successors(Graph graph, Object node) {
        return graph.successors(node);
    }
}

/*
 * Adapts one of two static graph helpers into a Guava Function: kind 0 hands the stored graph over
 * as a Network, while any other kind hands it over as a ValueGraph, each with the stored key and
 * the applied argument.
 */
package ir.tapsell.plus;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphFunction implements Function {
    public final int kind;
    public final Object graph;
    public final Object key;

    public GraphFunction(int kind, Object graph, Object key) {
        this.kind = kind;
        this.graph = graph;
        this.key = key;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object override) {
        switch (this.kind) {
            case 0:
                // The graph cast fails with ClassCastException if its type does not match kind.
                return ImmutableNetwork.i((Network) this.graph, this.key, override);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.graph, this.key, override);
        }
    }
}

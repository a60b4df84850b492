/*
 * Element that creates a TargetPlan linked to a BringIntoViewChain and, on update, moves the node
 * from the old chain's handler to the new one; equality and hash come from the chain.
 */
package app.pager;

import h5.j_2;
import j1.o_2;
import j2.y0_2;

final class StateNode extends y0_2 {
    public final BringIntoViewChain source;

    public StateNode(BringIntoViewChain chain) {
        this.source = chain;
    }

    @Override
    public final o_2 d() {
        TargetPlan node = new TargetPlan();
        node.chain = this.source;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StateNode) && j_2.a(this.source, ((StateNode) obj).source);
    }

    /**
     * The node leaves the previous chain's handler through j before b adds it to the new one, and
     * chain is written last, so a null source leaves it registered with neither.
     */
    @Override
    public final void f(o_2 modifierNode) {
        TargetPlan node = (TargetPlan) modifierNode;
        BringIntoViewChain previous = node.chain;
        if (previous != null) {
            previous.handler.j(node);
        }
        BringIntoViewChain requester = this.source;
        if (requester != null) {
            requester.handler.b(node);
        }
        node.chain = requester;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}

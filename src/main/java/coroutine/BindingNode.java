/*
 * Modifier node that carries a step handler and an optional target plan. d() creates a new binding
 * element from them, and f() moves the current pair onto an existing element. Equality and hash
 * use both fields, so two nodes with equal handler and plan are treated as the same.
 */
package coroutine;

import j1.o_2;

import j2.y0_2;

import kotlin.jvm.internal.Intrinsics;

final class BindingNode extends y0_2 {
    public final StepHandler source;
    public final TargetPlan target;

    public BindingNode(final StepHandler source, final TargetPlan target) {
        this.source = source;
        this.target = target;
    }
    
    @Override
    public final o_2 d() {
        return new BindingElement(this.source, this.target);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BindingNode)) {
            return false;
        }
        final BindingNode v = (BindingNode) other;
        if (!Intrinsics.areEqual(v.source, this.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(v.target, this.target)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final void f(final o_2 node) {
        BindingElement element = (BindingElement) node;
        element.effect = this.source;
        final TargetPlan owner = element.session;
        // The old plan's owner is cleared only if it still points at this element, so a plan
        // already taken over elsewhere keeps its owner.
        if (owner.owner == element) {
            owner.owner = null;
        }
        final TargetPlan exclude = this.target;
        // A null target always gets a fresh plan, even if the element already had one; an equal
        // target keeps the current plan object.
        if (exclude == null) {
            element.session = new TargetPlan();
        }
        else if (!exclude.equals(owner)) {
            element.session = exclude;
        }
        // a newly bound plan is only wired up while the node is attached
        if (element.q_3) {
            final TargetPlan session = element.session;
            session.owner = element;
            session.next = null;
            element.pointerInputHandlers = null;
            session.tracker = new NodeCallback(1, element);
            session.trackedHolder = element.D0();
        }
    }
    
    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × source + target, with 0 for a null target, matching
        // equals.
        final int n = this.source.hashCode() * 31;
        final TargetPlan exclude = this.target;
        return n + (exclude != null ? exclude.hashCode() : 0);
    }
}

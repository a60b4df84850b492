package app.pager;

/**
 * The node of a BringIntoViewRequester (the twin of e_2): attached, it is one of its chain's
 * nodes.
 */
public final class TargetPlan extends j1.o_2 {

    public BringIntoViewChain chain;

    @Override
    public void H0() {
        if (chain != null) {
            chain.handler.b(this);
        }
    }

    @Override
    public void I0() {
        if (chain != null) {
            chain.handler.j(this);
        }
    }

    @Override
    public boolean E0() {
        return false;
    }
}

package runtime;

/**
 * Compose runtime stand-in: the composer under its readable alias; it is the composer instance
 * every composition uses. Its fields mirror the optimised ones.
 */
public class Composer extends t0.f0_2 {
    public boolean inserting;
    public long compositeKeyHash;
    public long targetGroup;
    public node.Applier applier;

    public Composer(t0.p_2 composition, j2.f2 applier) {
        super(composition, applier);
        this.applier = applier instanceof node.Applier ? (node.Applier) applier : null;
    }

    @Override
    protected void publish() {
        super.publish();
        inserting = S;
        compositeKeyHash = T;
        targetGroup = T;
    }

    @Override
    protected t0.n1_2 newScope() {
        return new ScopeUpdate();
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        return (ScopeUpdate) super.endRestartGroup();
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public ComposeCompositionLocal compositionLocals() {
        return (ComposeCompositionLocal) l();
    }

    public ComposeCompositionLocal localScope() {
        return (ComposeCompositionLocal) l();
    }
}

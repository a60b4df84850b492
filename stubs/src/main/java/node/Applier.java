package node;

/**
 * Compose UI stand-in: UiApplier under a readable alias.
 */
public abstract class Applier extends j2.f2 {
    protected Applier(Object root) {
        super(root);
    }
}

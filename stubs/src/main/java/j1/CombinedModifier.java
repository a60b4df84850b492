package j1;

/**
 * Compose UI's CombinedModifier: the chain outer then inner.
 */
public final class CombinedModifier implements AnyModifier {

    public final p_2 outer;
    public final p_2 inner;

    public CombinedModifier(p_2 outer, p_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Flattens the chain into out, outer elements first; the library folds it instead.
     */
    @Override
    public void collectElements(java.util.List<ModifierElement> out) {
        outer.collectElements(out);
        inner.collectElements(out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }
}

package h1;

/**
 * Compose runtime stand-in: SnapshotStateObserver: g is its lock, i the scope map of the scope it
 * observes reads for now.
 */
public class a0_2 {
    public final Object g = new Object();
    public ObservedScopeMap i;

    /** The reads of the scopes of one kind: which values each scope read, in which pass (token). */
    public static class ObservedScopeMap {
        /** The scope reading now, its values and their pass. */
        public Object b;
        public o.b0_2 c;
        public int d;
        /** Values read by scope. */
        public final o.j0_2<Object, o.b0_2> f = new o.j0_2<>();
        /** Scopes by value read. */
        public final o.j0_2<Object, java.util.Set<Object>> valueToScopes = new o.j0_2<>();

        /** Records that scope read value in pass token. */
        public void b(Object value, int token, Object scope, o.b0_2 values) {
            values.g(value, token);
            java.util.Set<Object> scopes = valueToScopes.g(value);
            if (scopes == null) {
                scopes = new java.util.LinkedHashSet<>();
                valueToScopes.m(value, scopes);
            }
            scopes.add(scope);
        }
    }
}

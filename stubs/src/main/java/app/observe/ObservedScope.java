package app.observe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose runtime's SnapshotStateObserver.ObservedScopeMap (h1.a0_2.ObservedScopeMap) under an app
 * name: changed holds the scopes whose reads changed, onChanged is called with each of them.
 */
public class ObservedScope extends h1.a0_2.ObservedScopeMap {
    public final Changes changed = new Changes();
    public final Function1<Object, Unit> onChanged;

    public ObservedScope(Function1<Object, Unit> onChanged) {
        this.onChanged = onChanged;
    }

    /** The MutableScatterSet (o.k0_2) under its real member names: elements, metadata, clear. */
    public static final class Changes extends o.k0_2 {

        public Object[] getElements() {
            return b;
        }

        public long[] getMetadata() {
            return a;
        }

        public void clear() {
            b();
        }
    }
}

package app.observe;

/**
 * Compose runtime's SnapshotStateObserver (h1.a0_2) under an app name, as TaskRunner kind 9 sends
 * its notifications: lock is its lock (g), scopes its scope maps, sending whether a send runs;
 * hasPending tells whether a scope map has changes not yet sent.
 */
public class ChangeObserver extends h1.a0_2 {
    public final Scopes scopes = new Scopes();
    public boolean sending;

    public final Object getLock() {
        return g;
    }

    public boolean hasPending() {
        synchronized (g) {
            for (int i = 0; i < scopes.f; i++) {
                if (((ObservedScope) scopes.d[i]).changed.getSize() > 0) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The MutableVector (u0.b_2) of the scope maps under its real member names: content, size. */
    public static final class Scopes extends u0.b_2<Object> {

        public Scopes() {
            super(new Object[16]);
        }

        public Object[] getContent() {
            return d;
        }

        public int getSize() {
            return f;
        }
    }
}

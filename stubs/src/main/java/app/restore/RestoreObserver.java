package app.restore;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Library internal under an app name (TaskRunner kind 10): an optimiser-merged lifecycle observer
 * group (kind, owner) added to the owner's lifecycle.
 */
public final class RestoreObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final LifecycleOwner owner;

    public RestoreObserver(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

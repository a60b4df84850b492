package app.saving;

import android.os.Bundle;

/**
 * Library internal under an app name (TaskRunner kind 6): the saved-state provider that asks its
 * owner, if any, to write its state into a bundle.
 */
public class SaveRegistry {
    public Owner owner;

    /** Writes its state into the bundle. */
    public interface Owner {
        void writeState(Bundle bundle);
    }
}

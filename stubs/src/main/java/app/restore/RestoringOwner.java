package app.restore;

import androidx.lifecycle.LifecycleOwner;

/**
 * Library internal under an app name (TaskRunner kind 10): a lifecycle owner that restores its
 * state through a RestoreObserver on its lifecycle.
 */
public interface RestoringOwner extends LifecycleOwner {
}

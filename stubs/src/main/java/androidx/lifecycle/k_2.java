package androidx.lifecycle;

/**
 * AndroidX lifecycle's LegacySavedStateHandleController.OnRecreation: the class the saved-state
 * Recreator makes again, by its default constructor.
 */
public final class k_2 {

    public k_2() {
    }
}

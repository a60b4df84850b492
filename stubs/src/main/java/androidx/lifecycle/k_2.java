package androidx.lifecycle;

/**
 * AndroidX lifecycle's SavedStateHandleAttacher under its optimised name: the class the saved-state
 * recreator recreates after a restore.
 */
public final class k_2 {

    public k_2() {
    }
}

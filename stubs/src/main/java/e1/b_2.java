/*
 * Holds the lifecycle-owner composition local, whose default throws IllegalStateException when no
 * owner is provided.
 */
package e1;

/**
 * Lifecycle-runtime-compose stand-in: LocalLifecycleOwner's holder.
 */
public final class b_2 {
    public static final t0.k2_2<androidx.lifecycle.LifecycleOwner> a = new t0.k2_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private b_2() {
    }
}

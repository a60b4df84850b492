package k2;

/**
 * Compose UI stand-in: CompositionLocalsKt's locals; h is LocalDensity, which the host provides,
 * as it does hapticFeedback (LocalHapticFeedback).
 */
public final class l1_2 {
    public static final t0.k2_2<g3.c_2> h = new t0.k2_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    public static final t0.k2_2<y1.a_2> hapticFeedback = new t0.k2_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalHapticFeedback not present");
    });

    private l1_2() {
    }
}

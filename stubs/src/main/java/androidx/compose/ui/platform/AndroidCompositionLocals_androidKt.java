package androidx.compose.ui.platform;

/**
 * Compose UI stand-in: AndroidCompositionLocals_androidKt; b is LocalContext, which the host
 * provides.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final t0.k2_2<android.content.Context> b = new t0.k2_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidCompositionLocals_androidKt() {
    }
}

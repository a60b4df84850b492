package i1;

/**
 * Compose runtime stand-in: the context a composition error is reported with: d is the composer.
 */
public class d_2 {
    public final t0.f0_2 d;

    public d_2(t0.f0_2 composer) {
        this.d = composer;
    }
}

package t0;

/**
 * Compose runtime stand-in: ComposeNodeLifecycleCallback, told when its node leaves the
 * composition: a() = onDeactivate, c() = onRelease.
 */
public interface g_2 {
    void a();

    void c();
}

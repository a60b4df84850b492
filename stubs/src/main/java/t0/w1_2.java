package t0;

/**
 * Compose runtime stand-in: RememberObserver. c() = onRemembered, f() = onForgotten,
 * d() = onAbandoned.
 */
public interface w1_2 {
    void c();

    void d();

    void f();
}

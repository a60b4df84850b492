package t0;

/**
 * Compose runtime stand-in: DisposableEffectResult; a() disposes the effect.
 */
public interface y_2 {
    void a();
}

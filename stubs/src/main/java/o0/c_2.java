package o0;

/**
 * A material3 slot composable that takes a dismiss request: b composes it, with what to call when
 * it is dismissed.
 */
public interface c_2 {

    void b(g5.a_2 onDismissRequest, t0.f0_2 composer, int changed);
}

package u;

/**
 * A list of composable items a builder fills (a), which a(scope) composes one after another in a
 * scope (each a Function3 over the scope, the composer and the changed flags).
 */
public final class d_2 {

    public final java.util.List<Object> a = new java.util.ArrayList<>();

    public void a(c_2 scope, t0.f0_2 composer, int changed) {
        for (Object item : new java.util.ArrayList<>(a)) {
            ((kotlin.jvm.functions.Function3) item).invoke(scope, composer, 0);
        }
    }
}

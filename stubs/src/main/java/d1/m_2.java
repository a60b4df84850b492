package d1;

/**
 * Compose runtime stand-in: ComposableLambdaKt.
 */
public final class m_2 {
    private m_2() {
    }

    /** rememberComposableLambda: the lambda of this place, given the block of this pass. */
    public static g_2 d(int key, Object block, t0.f0_2 composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == t0.k_2.a) {
            lambda = new g_2(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            ((g_2) lambda).update(block);
        }
        return (g_2) lambda;
    }
}

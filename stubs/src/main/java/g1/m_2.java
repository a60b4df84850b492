package g1;

import kotlin.jvm.functions.Function0;

/**
 * Compose runtime stand-in: RememberSaveableKt. rememberSaveable remembers as remember does; here
 * nothing outlives the process to restore from.
 */
public final class m_2 {
    private m_2() {
    }

    public static Object d(Object[] inputs, Object saver, Function0 init, t0.f0_2 composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == t0.k_2.a) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}

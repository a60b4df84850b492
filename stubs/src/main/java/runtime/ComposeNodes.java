package runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime stand-in: the runtime's top-level functions under a readable alias; each hands
 * on to t0.q_2.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static int updateChangedFlags(int flags) {
        return t0.q_2.D(flags);
    }

    /** updateChangedFlags, as the restart lambdas of the app's screens call it. */
    public static int changedBits(int flags) {
        return t0.q_2.D(flags);
    }

    public static MutableState mutableStateOf(Object value) {
        return (MutableState) t0.q_2.v(value);
    }

    public static ValueState stateOf(Object value) {
        return (ValueState) t0.q_2.v(value);
    }

    public static void set(Function2 setter, Object value, Composer composer) {
        t0.q_2.C(setter, value, composer);
    }

    public static void initNode(Composer composer, Function1 block) {
        t0.q_2.y(composer, block);
    }

    public static void applyKeyHash(Composer composer, Function1 block) {
        t0.q_2.y(composer, block);
    }

    /** LaunchedEffect(key, block). */
    public static void runEffect(Function2 block, Object key, Composer composer) {
        t0.q_2.e(block, key, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void key(Object key, Function1 effect, Composer composer) {
        t0.q_2.c(key, effect, composer);
    }
}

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

    /** Updater.set for an int value. */
    public static void applySlot(nodes.SlotKey setter, int value, t0.f0_2 composer) {
        t0.q_2.C(setter, value, composer);
    }

    /** Updater.init. */
    public static void applyBuffer(t0.f0_2 composer, nodes.Buffer block) {
        t0.q_2.y(composer, block);
    }

    /**
     * Marks the slot at index of a removed group as handled; the slot table here is a view of the
     * composer's groups, which drops a removed group's slots with it, so nothing is left to mark.
     */
    public static void trackState(slots.SlotTable table, int index, Object value) {
    }

    /** Reflection.property0/function: the reference itself serves as its reflected form. */
    public static Object propertyRef(Object reference) {
        return reference;
    }

    /** CompositionLocalProvider(value, content). */
    public static void composeFn(ComposableFn value, Object content, Composer composer, int changed) {
        composeAll(new ComposableFn[] {value}, content, composer, changed);
    }

    /** CompositionLocalProvider(values, content): content composes with the values provided. */
    public static void composeAll(androidx.compose.runtime.ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1390796515);
        composer.startProviders(values);
        d1.g_2.call(content, composer, (changed >> 3) & 14);
        composer.endProviders();
        composer.endRestartGroup().updateScope((next, flags) -> {
            composeAll(values, content, (Composer) next, updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        });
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

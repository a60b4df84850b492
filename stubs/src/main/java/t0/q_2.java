package t0;

import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberedCoroutineScope;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime stand-in: the runtime's top-level functions under their optimised holder
 * (Updater, effects, state factories, updateChangedFlags).
 */
public final class q_2 {
    private q_2() {
    }

    /**
     * Updater.set: applies setter to the current node when value is new or changed. The slot is
     * read first on every pass, so that the value is stored in its own slot when inserting too.
     */
    public static void C(Function2 setter, Object value, f0_2 composer) {
        if (!Objects.equals(composer.rememberedValue(), value) || composer.S) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** updateChangedFlags. */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.init: runs block on the current node when it was created in this pass. */
    public static void y(f0_2 composer, Function1 block) {
        composer.init(block);
    }

    /** mutableStateOf. */
    public static v0_2 v(Object value) {
        return new e1_2<>(value);
    }

    /** rememberUpdatedState: a remembered state that holds value from this pass on. */
    public static v0_2 A(Object value, f0_2 composer) {
        Object state = composer.rememberedValue();
        if (state == k_2.a) {
            state = new e1_2<>(value);
            composer.updateRememberedValue(state);
        }
        @SuppressWarnings("unchecked")
        e1_2<Object> updated = (e1_2<Object>) state;
        updated.setValue(value);
        return updated;
    }

    /** LaunchedEffect(key, block): block runs while key stays; a new key starts it again. */
    public static void e(Function2 block, Object key, f0_2 composer) {
        boolean invalid = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (invalid || effect == k_2.a) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Function2 block, f0_2 composer) {
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        Object effect = composer.rememberedValue();
        if (invalid || effect == k_2.a) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, Function1 effect, f0_2 composer) {
        boolean invalid = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == k_2.a) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** rememberCoroutineScope. */
    public static kotlinx.coroutines.CoroutineScope k(f0_2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == k_2.a) {
            remembered = new RememberedCoroutineScope();
            composer.updateRememberedValue(remembered);
        }
        return ((RememberedCoroutineScope) remembered).getScope();
    }

    /** derivedStateOf. */
    public static w_2 m(Function0 calculation) {
        return new w_2<>(calculation);
    }
}

/*
 * Forwards each menu-screen call to a GameScreensKt composable, passing every argument in the same
 * order so the Composer and the changed and default bit masks reach the target unchanged. No state
 * is kept apart from the two fields, which are read once when the class loads.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.map.OptionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The menu screens' pieces under the names MenuContentLambda calls them by; each is the
 * GameScreensKt composable of the same shape, with the same change and default bits.
 */
public abstract class Widgets {
    /**
     * Fetched once at class initialisation, so both fields hold whatever the getters returned at
     * that moment.
     */
    public static final Function2 rulesHeaderExtra = GameScreensKt.getRulesHeaderExtra();
    public static final Function3 rulesContent = GameScreensKt.getRulesContent();

    /**
     * Compose ties bits of the changed and default masks to parameter positions, so a wrapper's
     * parameter order must match its target exactly or the masks would describe the wrong
     * arguments.
     */
    public static void Label(String text, long fontSize, long color, Modifier modifier, int textAlign,
            Composer composer, int changed, int defaults) {
        GameScreensKt.StyledText(text, fontSize, color, modifier, textAlign, composer, changed, defaults);
    }

    public static void PageHeader(Function0 onBack, String title, Function2 actions, Composer composer,
            int changed, int defaults) {
        GameScreensKt.TopBar(onBack, title, actions, composer, changed, defaults);
    }

    public static void MenuButton(String text, Modifier modifier, float height, long fontSize, boolean enabled,
            long color, Function0 onClick, Composer composer, int changed, int defaults) {
        GameScreensKt.ActionButton(text, modifier, height, fontSize, enabled, color, onClick, composer, changed,
                defaults);
    }

    /**
     * Calls the same ActionButton with the same arguments as MenuButton, so the two buttons differ
     * only through what callers pass, such as color or height.
     */
    public static void PrimaryButton(String text, Modifier modifier, float height, long fontSize, boolean enabled,
            long color, Function0 onClick, Composer composer, int changed, int defaults) {
        GameScreensKt.ActionButton(text, modifier, height, fontSize, enabled, color, onClick, composer, changed,
                defaults);
    }

    public static void SoftCard(long color, Modifier modifier, Shape shape, Function3 content, Composer composer,
            int changed, int defaults) {
        GameScreensKt.SoftCard(color, modifier, shape, content, composer, changed, defaults);
    }

    /**
     * Gap and the row helpers below take no defaults mask, so every argument must be supplied by
     * the caller.
     */
    public static void Gap(float height, Composer composer, int changed) {
        GameScreensKt.Spacer(height, composer, changed);
    }

    public static void SliderRow(String label, String valueLabel, int steps, int value, Function1 onChange,
            Composer composer, int changed) {
        GameScreensKt.OptionSelector(label, valueLabel, steps, value, onChange, composer, changed);
    }

    public static void ToggleRow(String label, boolean checked, Function1 onChange, Composer composer, int changed) {
        GameScreensKt.ToggleRow(label, checked, onChange, composer, changed);
    }

    public static void TriStateRow(String label, OptionState state, Function0 onToggle, Composer composer,
            int changed) {
        GameScreensKt.TriStateRow(label, state, onToggle, composer, changed);
    }
}

package ui;

import androidx.compose.runtime.Composer;
import app.ui3.GameScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * app.ui3.Widgets under the name the tutorial pages call it by, with the header and the gap under
 * their names there.
 */
public abstract class Widgets extends app.ui3.Widgets {
    public static void Header(Function0 onBack, String title, Function2 actions, Composer composer, int changed,
            int defaults) {
        GameScreensKt.TopBar(onBack, title, actions, composer, changed, defaults);
    }

    public static void VerticalSpace(float height, Composer composer, int changed) {
        GameScreensKt.Spacer(height, composer, changed);
    }
}

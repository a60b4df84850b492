package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.GameScreensKt;
import campaign.NodeDefinition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * app.ui3.Widgets under the name the tutorial pages call it by, with the header, the gap, the
 * lesson, the level tile and the footer under their names there; the button and the tile take the
 * modifier as the page makes it.
 */
public abstract class Widgets extends app.ui3.Widgets {
    public static void Header(Function0 onBack, String title, Function2 actions, Composer composer, int changed,
            int defaults) {
        GameScreensKt.TopBar(onBack, title, actions, composer, changed, defaults);
    }

    public static void VerticalSpace(float height, Composer composer, int changed) {
        GameScreensKt.Spacer(height, composer, changed);
    }

    public static void PrimaryButton(String text, j1.p_2 modifier, float height, long fontSize, boolean enabled,
            long color, Function0 onClick, Composer composer, int changed, int defaults) {
        GameScreensKt.ActionButton(text, (Modifier) modifier, height, fontSize, enabled, color, onClick, composer, changed,
                defaults);
    }

    public static void TutorialStep(int step, boolean done, boolean current, Composer composer, int changed) {
        GameScreensKt.TutorialStep(step, done, current, composer, changed);
    }

    public static void LevelTile(NodeDefinition level, boolean done, boolean unlocked, boolean selected,
            j1.p_2 modifier, Composer composer, int changed) {
        GameScreensKt.LevelTile(level, done, unlocked, selected, (Modifier) modifier, composer, changed);
    }

    public static void CampaignFooter(Composer composer, int changed) {
        GameScreensKt.CampaignFooter(composer, changed);
    }
}

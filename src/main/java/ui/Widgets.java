package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.GameScreensKt;
import campaign.NodeDefinition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * app.ui3.Widgets under the name the tutorial pages call it by, with the header, the gap, the
 * lesson, the level tile (NodeTile) and the footer under their names there.
 */
public abstract class Widgets extends app.ui3.Widgets {
    public static void Header(Function0 onBack, String title, Function2 actions, Composer composer, int changed,
            int defaults) {
        GameScreensKt.TopBar(onBack, title, actions, composer, changed, defaults);
    }

    public static void VerticalSpace(float height, Composer composer, int changed) {
        GameScreensKt.Spacer(height, composer, changed);
    }

    public static void TutorialStep(int step, boolean done, boolean current, Composer composer, int changed) {
        GameScreensKt.TutorialStep(step, done, current, composer, changed);
    }

    public static void LevelTile(NodeDefinition level, boolean done, boolean unlocked, boolean selected,
            Modifier modifier, Composer composer, int changed) {
        GameScreensKt.NodeTile(level, done, unlocked, selected, modifier, composer, changed);
    }

    public static void CampaignFooter(Composer composer, int changed) {
        GameScreensKt.CampaignFooter(composer, changed);
    }
}

package ai.prisania.opacha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.compose.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The program's start: MainActivity loads the settings and shows the title screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startsOnTheTitleScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        List<Object> texts = new ArrayList<>();
        for (Object[] text : Start.composeView(window).drawnTexts) {
            texts.add(text[0]);
        }
        assertTrue(texts.toString(), texts.contains("Towers of ’Mda"));
    }

    @Test
    public void settingsStoredBeforeStartAreTheOnesSettingsHolds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("opacha", Context.MODE_PRIVATE).edit()
                .putBoolean("sound", true).putString("language", "ru").commit();
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(Boolean.TRUE, Settings.sound.getValue());
        assertEquals("ru", Settings.language.getValue());
    }
}

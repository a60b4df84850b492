package ai.prisania.opacha;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.compose.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start: MainActivity loads the settings (the title it shows is where every UI test starts, through Screen). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void settingsStoredBeforeStartAreTheOnesSettingsHolds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("opacha", Context.MODE_PRIVATE).edit()
                .putBoolean("sound", true).putString("language", "ru").commit();
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(Boolean.TRUE, Settings.sound.getValue());
        assertEquals("ru", Settings.language.getValue());
    }
}

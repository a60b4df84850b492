package ai.prisania.opacha;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import k2.h1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The program's start (the README's start command): MainActivity under Robolectric through create,
 * start, resume and window focus. Once the main looper has run its frames for about four seconds,
 * it prints the texts the screen shows, each with its place, and writes the window as drawn to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        // The title's backdrop map fades in after a wait: about four seconds from the start, a frame at a time.
        for (int frame = 0; frame < 3000 / 16; frame++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        for (Object[] text : composeView(window).drawnTexts) {
            System.out.println(text[0] + "  at " + text[1]);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window " + window.getWidth() + "x" + window.getHeight() + " written to app/target/start.png");
    }

    /**
     * MainActivity through create, start, resume and window focus, as a device runs it: frames at
     * 60 Hz, which then come as the clock passes them (the battle's scene asks for every frame, so a
     * frame must not move the clock on by itself).
     */
    public static MainActivity launch() {
        // Paused before the start: a scene left attached by an earlier test in the same JVM (or the
        // title's backdrop) would otherwise have every frame move the clock and ask for the next.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ShadowChoreographer.setPaused(true);
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start().resume().visible();
        // One frame lays the window out, so that it can take the focus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        MainActivity activity = controller.windowFocusChanged(true).get();
        // The start's animations run their course a frame at a time, as the unpaused start ran them.
        for (int frame = 0; frame < 60; frame++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return activity;
    }

    /** The ComposeView the activity sets as its content. */
    static h1_2 composeView(View window) {
        return (h1_2) ((android.view.ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
    }
}

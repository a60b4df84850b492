package ai.prisania.opacha;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import k2.h1_2;

/**
 * The running app as a user meets it, for the tests: MainActivity started by Start.launch, the
 * texts the screen draws, taps on a text or a place, and time passing on the main looper.
 */
public final class Screen {
    public final MainActivity activity;

    /** A new start of the app; the screens' stack is static, so it goes back to the title first, as in a new process. */
    public Screen() {
        while (app.compose.UndoStack.items.size() > 1) app.compose.UndoStack.pop();
        activity = Start.launch();
        idle(1);
    }

    /**
     * The activity gone as a finished one goes: its window leaves, so that its scenes stop asking for
     * frames, and the screens' stack is back at the title for the tests that run after.
     */
    public void close() {
        activity.getWindowManager().removeViewImmediate(window());
        while (app.compose.UndoStack.items.size() > 1) app.compose.UndoStack.pop();
    }

    public View window() {
        return activity.getWindow().getDecorView();
    }

    public h1_2 composeView() {
        return Start.composeView(window());
    }

    /** Draws the window as it stands and gives the bitmap. */
    public Bitmap draw() {
        View window = window();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        composeView().drawnTexts.clear();
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The texts the screen shows once a frame has passed (a change is drawn in the frame after it). */
    public List<Object> texts() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        draw();
        List<Object> texts = new ArrayList<>();
        for (Object[] drawn : composeView().drawnTexts) texts.add(drawn[0]);
        return texts;
    }

    /** Taps the middle of the last place the text is drawn, then lets a second pass. */
    public void tapText(String text) {
        float[] at = placeOf(text);
        tap(at[0], at[1]);
        idle(1);
    }

    /** Holds a finger on the middle of the last place the text is drawn for millis, then lets a second pass. */
    public void pressText(String text, int millis) {
        float[] at = placeOf(text);
        long down = SystemClock.uptimeMillis();
        window().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        for (int frame = 0; frame < millis / 16; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        window().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        idle(1);
    }

    /** The window place of the middle of the last place the text is drawn. */
    private float[] placeOf(String text) {
        draw();
        p1.c_2 found = null;
        for (Object[] drawn : composeView().drawnTexts) {
            if (text.equals(drawn[0])) found = (p1.c_2) drawn[1];
        }
        if (found == null) throw new AssertionError(text + " is not on the screen: " + texts());
        int[] place = new int[2];
        composeView().getLocationInWindow(place);
        return new float[] {place[0] + (found.a + found.c) / 2, place[1] + (found.b + found.d) / 2};
    }

    public void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        window().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window().dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down at from and moved to to in ten 16 ms steps, then lifted. */
    public void drag(float[] from, float[] to) {
        long down = SystemClock.uptimeMillis();
        window().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * step / 10, from[1] + (to[1] - from[1]) * step / 10, 0));
        }
        window().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to[0], to[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the seconds pass a frame (16 ms) at a time: one idleFor runs one frame however far it moves the clock. */
    public void idle(int seconds) {
        for (int frame = 0; frame < seconds * 1000 / 16; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The first view of the class in the window's tree, or null. */
    public <T extends View> T find(Class<T> type) {
        return find(window(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Drives a scene from a Choreographer loop that starts on attach. doFrame re-posts itself while
 * the attached flag holds, and detaching clears the flag and removes the callback. The constructor
 * publishes the application context, plus a weak reference when the context is an Activity, and
 * gives the scene its density, touch slop and a ComposeLambda bound to this view. Each scene step
 * invalidates the view, so onDraw hands a reused CanvasHolder to scene.attach. Size changes are
 * copied into scene fields, and touches are copied into a Snapshot.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;

import app.compose.AppContextHolder;
import app.compose.ComposeLambda;
import app.graphics.CanvasHolder;

// Host a scene inside an Android View, drive it on vsync, and forward touches.
public class SceneView extends View implements Choreographer.FrameCallback {
    public final ItemSelectorBase scene;
    public CanvasHolder canvasHelper;
    /**
     * Zero means no earlier frame, so the first doFrame after attach adds no time.
     */
    public long lastFrameTime;
    /**
     * Checked first in doFrame, so a callback that fires after detaching neither steps the scene
     * nor re-posts itself.
     */
    public boolean attached;
    /**
     * Seconds gathered across vsyncs since the last scene update.
     */
    public float accumulatedTime;

    public SceneView(Context context, ItemSelectorBase scene) {
        super(context);
        this.scene = scene;
        AppContextHolder.appContext = context.getApplicationContext();
        if (context instanceof Activity) {
            AppContextHolder.contextRef = new WeakReference<>((Activity) context);
        }
        setHapticFeedbackEnabled(true);
        scene.scale = getResources().getDisplayMetrics().density;
        scene.padding = ViewConfiguration.get(context).getScaledTouchSlop();
        scene.pool = new ComposeLambda(8, this);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (!attached) return;
        float dtSec = lastFrameTime == 0 ? 0 : m1.f_2.r((frameTimeNanos - lastFrameTime) / 1e9f, 0, 0.05f);
        lastFrameTime = frameTimeNanos;
        accumulatedTime += dtSec;
        int fps = scene.getLevel();
        // Only step the scene once enough time has built up for its frame rate.
        if (fps <= 0 || accumulatedTime >= 1f / fps - 0.002f) {
            scene.update(accumulatedTime);
            accumulatedTime = 0;
            invalidate();
        }
        // A posted frame callback runs once, so it is re-posted on every frame to keep the loop
        // going.
        Choreographer.getInstance().postFrameCallback(this);
    }

    public final ItemSelectorBase getScene() {
        return scene;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        lastFrameTime = 0L;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        Choreographer.getInstance().removeFrameCallback(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas c) {
        // Reuse one canvas wrapper and point it at the current canvas.
        CanvasHolder holder = canvasHelper;
        if (holder != null) holder.primary = c;
        else holder = canvasHelper = new CanvasHolder(c);
        scene.attach(holder);
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        ItemSelectorBase s = scene;
        // selectedIndex and layer hold the last width and height, so onResize runs only when one
        // of them really changes.
        if (w != s.selectedIndex || h != s.layer) {
            s.selectedIndex = w;
            s.layer = h;
            s.onResize(w, h);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        int count = e.getPointerCount();
        int action = e.getActionMasked();
        int index = e.getActionIndex();
        // Coordinates are copied into new arrays because Android may recycle the MotionEvent after
        // dispatch.
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = e.getX(i);
            ys[i] = e.getY(i);
        }
        long time = e.getEventTime();
        // The scene's answer tells Android whether the event was consumed.
        return scene.accept(new Snapshot(action, index, xs, ys, time));
    }
}

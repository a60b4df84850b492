package k2;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compose UI's ComposeView (androidx.compose.ui.platform): the Android view group that composes
 * its content into a tree of layout nodes, measures, lays out and draws it, feeds it the touch
 * events it gets, and holds the Android views the content embeds. The texts drawn in the last
 * draw, with their bounds, are kept for whoever looks at the screen (drawnTexts).
 */
public class h1_2 extends ViewGroup implements j2.Owner {

    /** A text drawn by the content and its bounds in this view. */
    public static final class DrawnText {

        public final String text;
        public final p1.c_2 bounds;

        DrawnText(String text, p1.c_2 bounds) {
            this.text = text;
            this.bounds = bounds;
        }

        @Override
        public String toString() {
            return text + " " + bounds;
        }
    }

    public final j2.g0_2 root = new j2.g0_2();
    private final List<DrawnText> drawnTexts = new ArrayList<>();
    private final Map<Integer, List<j1.o_2>> hitPaths = new HashMap<>();
    private final Map<Integer, Long> lastPositions = new HashMap<>();
    private long lastUptime;
    private View touchedView;
    private boolean inLayout;

    public h1_2(Context context) {
        super(context);
        setWillNotDraw(false);
        root.attach(this);
    }

    // Owner

    @Override
    public g3.c_2 getDensity() {
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new g3.d_2(metrics.density, getResources().getConfiguration().fontScale);
    }

    @Override
    public void onRequestRemeasure(j2.g0_2 node) {
        if (!inLayout) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void onTextDrawn(String text, p1.c_2 bounds) {
        drawnTexts.add(new DrawnText(text, bounds));
    }

    public final List<DrawnText> drawnTexts() {
        return new ArrayList<>(drawnTexts);
    }

    // measure, layout, draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        inLayout = true;
        try {
            long constraints = g3.b_2.make(min(widthMeasureSpec), max(widthMeasureSpec), min(heightMeasureSpec),
                    max(heightMeasureSpec));
            root.outer.measure(constraints);
            setMeasuredDimension(root.getWidth(), root.getHeight());
        } finally {
            inLayout = false;
        }
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? g3.b_2.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        try {
            long constraints = g3.b_2.fixed(right - left, bottom - top);
            root.measureAndPlaceRoot(constraints);
            root.layoutViews();
            root.dispatchPositioned();
        } finally {
            inLayout = false;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawnTexts.clear();
        root.draw(canvas);
    }

    // touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchedView = root.viewAt(p1.b_2.pack(event.getX(), event.getY()));
        }
        if (touchedView != null) {
            MotionEvent local = MotionEvent.obtain(event);
            local.offsetLocation(-touchedView.getLeft(), -touchedView.getTop());
            boolean handled = touchedView.dispatchTouchEvent(local);
            local.recycle();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchedView = null;
            }
            return handled;
        }
        return dispatchPointer(event);
    }

    private boolean dispatchPointer(MotionEvent event) {
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            List<j1.o_2> path = new ArrayList<>();
            root.hitTest(p1.b_2.pack(event.getX(actionIndex), event.getY(actionIndex)), path);
            hitPaths.put(event.getPointerId(actionIndex), path);
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            for (List<j1.o_2> path : hitPaths.values()) {
                for (j1.o_2 node : path) {
                    ((j2.PointerInputModifierNode) node).onCancelPointerInput();
                }
            }
            hitPaths.clear();
            lastPositions.clear();
            return true;
        }
        long uptime = event.getEventTime();
        List<d2.x_2> changes = new ArrayList<>();
        List<j1.o_2> nodes = new ArrayList<>();
        for (int index = 0; index < event.getPointerCount(); index++) {
            int id = event.getPointerId(index);
            long position = p1.b_2.pack(event.getX(index), event.getY(index));
            boolean lifted = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) && index == actionIndex;
            boolean down = (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && index == actionIndex;
            Long previous = lastPositions.get(id);
            changes.add(new d2.x_2(id, uptime, position, !lifted, down ? uptime : lastUptime,
                    previous != null ? previous : position, !down));
            List<j1.o_2> path = hitPaths.get(id);
            if (path != null) {
                for (j1.o_2 node : path) {
                    if (!nodes.contains(node)) {
                        nodes.add(node);
                    }
                }
            }
            if (lifted) {
                lastPositions.remove(id);
            } else {
                lastPositions.put(id, position);
            }
        }
        lastUptime = uptime;
        dispatch(nodes, changes, d2.PointerEventPass.Initial, false);
        dispatch(nodes, changes, d2.PointerEventPass.Main, true);
        dispatch(nodes, changes, d2.PointerEventPass.Final, false);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            hitPaths.remove(event.getPointerId(actionIndex));
        }
        return !nodes.isEmpty();
    }

    private static void dispatch(List<j1.o_2> nodes, List<d2.x_2> changes, d2.PointerEventPass pass, boolean upwards) {
        for (int step = 0; step < nodes.size(); step++) {
            j1.o_2 node = nodes.get(upwards ? nodes.size() - 1 - step : step);
            if (!node.q_3 || node.k == null) {
                continue;
            }
            long origin = node.k.localToRoot(0L);
            long delta = p1.b_2.pack(-p1.b_2.x(origin), -p1.b_2.y(origin));
            List<d2.x_2> local = new ArrayList<>();
            for (d2.x_2 change : changes) {
                local.add(change.offsetBy(delta));
            }
            ((j2.PointerInputModifierNode) node).onPointerEvent(new d2.PointerEvent(local), pass, node.k.getSize());
        }
    }
}

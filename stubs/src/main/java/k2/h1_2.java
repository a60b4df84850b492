package k2;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Compose UI stand-in: ComposeView. An Android ViewGroup that composes its content into a tree of
 * layout nodes (j2.g0_2) and measures, lays out and draws the tree as its own content; the Android
 * views the tree embeds are its children. Touches go to the pointer input nodes they hit, or to an
 * embedded view where no node takes them. A state write lays out and draws the tree again, after
 * the composition has caught up on the main looper. It provides LocalDensity, LocalHapticFeedback
 * and LocalContext.
 */
public class h1_2 extends ViewGroup implements j2.Owner {
    private final j2.g0_2 root = new j2.g0_2();
    private final g3.c_2 density;
    private t0.p_2 composition;
    /** The content last set, composed again when the view comes back to a window. */
    private Object content;
    private final Map<Long, long[]> pointers = new HashMap<>();
    private List<j1.o_2> hits;
    private View touchedView;
    private final Runnable relayout = () -> {
        requestLayout();
        invalidate();
    };
    private final kotlin.jvm.functions.Function2<Object, Object, Unit> stateWritten = (changed, snapshot) -> {
        removeCallbacks(relayout);
        post(relayout);
        return Unit.INSTANCE;
    };
    /** The texts drawn in the last drawing pass, with their bounds in this view. */
    public final List<Object[]> drawnTexts = new ArrayList<>();

    public h1_2(Context context) {
        super(context);
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = new g3.d_2(metrics.density, context.getResources().getConfiguration().fontScale);
        setWillNotDraw(false);
        // focusable, so that the window hands it the key events
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Focus is the composition's to show: no system highlight over the whole view.
        setDefaultFocusHighlightEnabled(false);
        root.attach(this);
    }

    /** Sets the composition this view's composition is a child of (none here: each view composes alone). */
    public void setParentCompositionContext(Object parent) {
    }

    /** Composes content, a composable lambda of no arguments, in place of the content before. */
    public void setContent(Object content) {
        this.content = content;
        if (composition == null) {
            composition = new t0.p_2(new j2.UiApplier(root));
        }
        androidx.compose.runtime.ProvidedValue[] values = {
            new ProvidedValue<>(l1_2.h, density),
            new ProvidedValue<>(l1_2.hapticFeedback, new y1.c_2(this)),
            new ProvidedValue<>(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, getContext()),
        };
        composition.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            runtime.ComposeNodes.composeAll(values, content, (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StateObjectImpl.registerApplyObserver(stateWritten);
        if (composition == null && content != null) {
            setContent(content);
        }
        requestFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StateObjectImpl.unregisterApplyObserver(stateWritten);
        // As a ComposeView does by default: its composition ends with the window (its effects,
        // such as the BackHandlers, are disposed), and a new setContent composes anew.
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    // j2.Owner

    @Override
    public g3.c_2 getDensity() {
        return density;
    }

    @Override
    public void onRequestRemeasure(j2.g0_2 node) {
        requestLayout();
        invalidate();
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void onTextDrawn(String text, p1.c_2 bounds) {
        drawnTexts.add(new Object[] {text, bounds});
    }

    // measuring, laying out and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? g3.b_2.INFINITY : MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? g3.b_2.INFINITY : MeasureSpec.getSize(heightMeasureSpec);
        int minWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth : 0;
        int minHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? maxHeight : 0;
        root.measureAndPlaceRoot(g3.b_2.make(minWidth, maxWidth, minHeight, maxHeight));
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.measure(MeasureSpec.makeMeasureSpec(child.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child.getHeight(), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.measureAndPlaceRoot(g3.b_2.fixed(right - left, bottom - top));
        root.layoutViews();
        root.dispatchPositioned();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawnTexts.clear();
        root.draw(canvas);
    }

    // keys

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        List<j1.o_2> nodes = new ArrayList<>();
        root.collectNodes(nodes);
        for (j1.o_2 candidate : nodes) {
            if (candidate instanceof node.NodeCapability && ((node.NodeCapability) candidate).onPreKeyEvent(event)) {
                return true;
            }
        }
        for (int index = nodes.size() - 1; index >= 0; index--) {
            j1.o_2 candidate = nodes.get(index);
            if (candidate instanceof node.NodeCapability && ((node.NodeCapability) candidate).onKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    // touches

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        long position = p1.b_2.pack(event.getX(), event.getY());
        if (action == MotionEvent.ACTION_DOWN) {
            hits = new ArrayList<>();
            root.hitTest(position, hits);
            touchedView = hits.isEmpty() ? root.viewAt(position) : null;
            pointers.clear();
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
        if (hits == null || hits.isEmpty()) {
            return false;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            for (j1.o_2 node : hits) {
                ((j2.PointerInputModifierNode) node).onCancelPointerInput();
            }
            hits = null;
            return true;
        }
        List<d2.x_2> changes = new ArrayList<>();
        long now = SystemClock.uptimeMillis();
        for (int index = 0; index < event.getPointerCount(); index++) {
            long id = event.getPointerId(index);
            long at = p1.b_2.pack(event.getX(index), event.getY(index));
            boolean lifted = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
                    && index == event.getActionIndex();
            long[] before = pointers.get(id);
            changes.add(before == null
                    ? new d2.x_2(id, now, at, !lifted, now, at, false)
                    : new d2.x_2(id, now, at, !lifted, before[0], before[1], before[2] != 0));
            if (lifted) {
                pointers.remove(id);
            } else {
                pointers.put(id, new long[] {now, at, 1});
            }
        }
        dispatchPointer(changes, d2.PointerEventPass.Initial, false);
        dispatchPointer(changes, d2.PointerEventPass.Main, true);
        dispatchPointer(changes, d2.PointerEventPass.Final, false);
        if (action == MotionEvent.ACTION_UP) {
            hits = null;
        }
        return true;
    }

    /** Hands changes to the hit nodes, outermost first (or last where inward), in their coordinates. */
    private void dispatchPointer(List<d2.x_2> changes, d2.PointerEventPass pass, boolean inward) {
        List<j1.o_2> nodes = new ArrayList<>(hits);
        if (inward) {
            java.util.Collections.reverse(nodes);
        }
        for (j1.o_2 node : nodes) {
            j2.h1_2 coordinator = node.k;
            if (coordinator == null || !node.q_3) {
                continue;
            }
            long topLeft = coordinator.localToRoot(0L);
            long delta = p1.b_2.minus(0L, topLeft);
            List<d2.x_2> local = new ArrayList<>(changes.size());
            for (d2.x_2 change : changes) {
                local.add(change.offsetBy(delta));
            }
            ((j2.PointerInputModifierNode) node).onPointerEvent(new d2.PointerEvent(local), pass,
                    g3.l_2.pack(coordinator.d, coordinator.e));
        }
    }
}

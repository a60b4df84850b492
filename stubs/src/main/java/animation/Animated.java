/*
 * Unlike Compose animation, where expandIn and shrinkOut animate the content's size, this stub
 * never reads TransitionData.changeSize, so a size change takes effect at once.
 */
package animation;

import java.util.ArrayList;
import java.util.Objects;

/**
 * What AnimatedContent (content) and AnimatedVisibility (visibility) compose: the contents shown
 * (the current one, and those still leaving), each in a layout of its own whose look the running
 * enter or exit transition sets frame by frame (alpha, slide, scale), stacked in a Box. A new
 * target starts the transitions; the frames come from an effect on the frame clock.
 */
public final class Animated {

    private Animated() {
    }

    /** A shown content: its state and key, and the transition it runs, from its first frame. */
    static final class Entry implements AnimatedScope {

        Object state;
        final Object key;
        TransitionData enter;
        TransitionData exit;
        long startNanos = -1L;

        Entry(Object state, Object key) {
            this.state = state;
            this.key = key;
        }

        TransitionData running() {
            return exit != null ? exit : enter;
        }
    }

    /** The contents of one AnimatedContent or AnimatedVisibility and the frame time they are at. */
    public static final class Holder {

        final ArrayList<Entry> entries = new ArrayList<>();
        final t0.e1_2<Long> frameNanos = new t0.e1_2<>(0L);
        int generation;
        boolean started;

        /** One frame: moves the transitions to frameTime; false once none runs. */
        public boolean tick(long frameTime) {
            boolean running = false;
            for (Entry entry : new ArrayList<>(entries)) {
                if (entry.running() == null) {
                    continue;
                }
                if (entry.startNanos < 0L) {
                    entry.startNanos = frameTime;
                }
                if (frameTime - entry.startNanos >= duration(entry.running())) {
                    if (entry.exit != null) {
                        entries.remove(entry);
                    } else {
                        entry.enter = null;
                    }
                } else {
                    running = true;
                }
            }
            frameNanos.setValue(frameTime);
            return running;
        }

        long playTime(Entry entry) {
            long now = frameNanos.getValue();
            return entry.startNanos < 0L ? 0L : Math.max(0L, now - entry.startNanos);
        }
    }

    static long duration(TransitionData data) {
        long duration = 0L;
        if (data.fade != null) {
            duration = Math.max(duration, data.fade.animationSpec.durationNanos(0f, 1f, 0f));
        }
        if (data.slide != null) {
            duration = Math.max(duration, data.slide.animationSpec.durationNanos(0f, 1f, 0f));
        }
        if (data.scale != null) {
            duration = Math.max(duration, data.scale.animationSpec.durationNanos(0f, 1f, 0f));
        }
        return duration;
    }

    /** The scope transitionSpec runs in. */
    static final class Change implements AnimatedContentScope, androidx.compose.animation.AnimatedContentTransitionScope<Object> {

        final Object initial;
        final Object target;

        Change(Object initial, Object target) {
            this.initial = initial;
            this.target = target;
        }

        @Override
        public Object initialState() {
            return initial;
        }

        @Override
        public Object targetState() {
            return target;
        }

        @Override
        public Object getInitialState() {
            return initial;
        }

        @Override
        public Object getTargetState() {
            return target;
        }
    }

    private static Holder holder(t0.f0_2 composer) {
        Object holder = composer.Q();
        if (holder == t0.k_2.a) {
            holder = new Holder();
            composer.m0(holder);
        }
        return (Holder) holder;
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, contentKey, content):
     * transitionSpec (a Function1 over q.s_2 giving a q.d0_2) tells how a new target's content
     * enters and the old leaves; content is a Function4 (scope, state, composer, changed).
     */
    public static void content(Object targetState, j1.p_2 modifier, kotlin.jvm.functions.Function1 transitionSpec,
            j1.c_2 contentAlignment, kotlin.jvm.functions.Function1 contentKey, kotlin.jvm.functions.Function4 content,
            t0.f0_2 composer) {
        Holder holder = holder(composer);
        Object key = contentKey != null ? contentKey.invoke(targetState) : targetState;
        Entry current = null;
        for (Entry entry : holder.entries) {
            if (entry.exit == null) {
                current = entry;
            }
        }
        if (current == null) {
            holder.entries.add(new Entry(targetState, key));
        } else if (Objects.equals(current.key, key)) {
            current.state = targetState;
        } else {
            // Only the enter and exit transitions of the ContentTransform are used here; Compose
            // also applies its size transform, which animates the container between the old and
            // new content sizes, and its z-index, while in this stub the content added last is
            // drawn on top.
            q.d0_2 transform = (q.d0_2) transitionSpec.invoke(new Change(current.state, targetState));
            current.exit = transform.b.data;
            // As with visibility, an exit that replaces a running enter starts over from full
            // alpha, scale 1 and no offset, where Compose would continue from the current values.
            current.startNanos = -1L;
            Entry coming = null;
            for (Entry entry : holder.entries) {
                if (Objects.equals(entry.key, key)) {
                    coming = entry;
                }
            }
            if (coming == null) {
                coming = new Entry(targetState, key);
                holder.entries.add(coming);
            }
            coming.state = targetState;
            coming.exit = null;
            coming.enter = transform.a.data;
            coming.startNanos = -1L;
            holder.generation++;
        }
        show(holder, modifier, contentAlignment, (entry, c) -> content.invoke(entry, entry.state, c, 0), composer);
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, content): the content (a Function3 over
     * scope, composer and changed) enters when visible turns true and leaves when it turns false.
     */
    public static void visibility(boolean visible, j1.p_2 modifier, q.q0_2 enter, q.r0_2 exit,
            kotlin.jvm.functions.Function3 content, t0.f0_2 composer) {
        Holder holder = holder(composer);
        Entry entry = holder.entries.isEmpty() ? null : holder.entries.get(0);
        if (visible && entry == null) {
            entry = new Entry(Boolean.TRUE, Boolean.TRUE);
            if (holder.started) {
                entry.enter = enter.data;
                holder.generation++;
            }
            holder.entries.add(entry);
        } else if (visible && entry.exit != null) {
            entry.exit = null;
            entry.enter = enter.data;
            // When visibility flips during a running transition, Compose animates on from the
            // current alpha, offset and scale. Here startNanos is reset, so the new enter restarts
            // from its initial values and the look jumps.
            entry.startNanos = -1L;
            holder.generation++;
        } else if (!visible && entry != null && entry.exit == null) {
            entry.enter = null;
            entry.exit = exit.data;
            entry.startNanos = -1L;
            holder.generation++;
        }
        holder.started = true;
        show(holder, modifier, j1.b_2.d, (shown, c) -> content.invoke(shown, c, 0), composer);
    }

    private static void show(Holder holder, j1.p_2 modifier, j1.c_2 contentAlignment,
            kotlin.jvm.functions.Function2<Entry, t0.f0_2, Object> body, t0.f0_2 composer) {
        t0.q_2.e((kotlin.jvm.functions.Function2) androidx.compose.animation.AnimatedFrames.effect(holder), holder.generation, composer);
        if (holder.entries.isEmpty()) {
            composer.c0(-1);
            composer.p(false);
            return;
        }
        composer.c0(1);
        h2.n0_2 policy = z.o_2.d(contentAlignment, false);
        z.o_2.start(policy, modifier, composer);
        for (Entry entry : new ArrayList<>(holder.entries)) {
            composer.a0(2, entry.key);
            z.o_2.start(policy, layer(holder, entry), composer);
            body.invoke(entry, composer);
            composer.p(true);
            composer.p(false);
        }
        composer.p(true);
        composer.p(false);
    }

    /** The look of a shown content at its play time. */
    private static j1.p_2 layer(Holder holder, Entry entry) {
        TransitionData data = entry.running();
        if (data == null) {
            return j1.m_2.a;
        }
        boolean entering = entry.exit == null;
        long playTime = holder.playTime(entry);
        float alpha = 1f;
        float slide = 0f;
        float scale = 1f;
        if (data.fade != null) {
            alpha = entering ? data.fade.animationSpec.valueAt(playTime, data.fade.alpha, 1f, 0f)
                    : data.fade.animationSpec.valueAt(playTime, 1f, data.fade.alpha, 0f);
        }
        if (data.slide != null) {
            slide = data.slide.animationSpec.valueAt(playTime, entering ? 1f : 0f, entering ? 0f : 1f, 0f);
        }
        if (data.scale != null) {
            scale = entering ? data.scale.animationSpec.valueAt(playTime, data.scale.scale, 1f, 0f)
                    : data.scale.animationSpec.valueAt(playTime, 1f, data.scale.scale, 0f);
        }
        return new LayerElement(Math.max(0f, Math.min(1f, alpha)), data.slide != null ? data.slide.slideOffset : null, slide, scale,
                data.scale != null ? data.scale.transformOrigin : p1.b_2.pack(0.5f, 0.5f));
    }

    /** Draws what lies under it faded to alpha, slid by a fraction of its slide offset and scaled. */
    static final class LayerElement extends j2.y0_2<LayerElement.Node> {

        final float alpha;
        final kotlin.jvm.functions.Function1 slideOffset;
        final float slide;
        final float scale;
        final long origin;

        LayerElement(float alpha, kotlin.jvm.functions.Function1 slideOffset, float slide, float scale, long origin) {
            this.alpha = alpha;
            this.slideOffset = slideOffset;
            this.slide = slide;
            this.scale = scale;
            this.origin = origin;
        }

        @Override
        public Node d() {
            Node node = new Node();
            f(node);
            return node;
        }

        @Override
        public void f(Node node) {
            node.element = this;
            node.invalidate();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof LayerElement)) {
                return false;
            }
            LayerElement layer = (LayerElement) other;
            return layer.alpha == alpha && layer.slideOffset == slideOffset && layer.slide == slide && layer.scale == scale
                    && layer.origin == origin;
        }

        @Override
        public int hashCode() {
            return Objects.hash(alpha, slide, scale, origin);
        }

        static final class Node extends j1.o_2 implements j2.DrawModifierNode {

            LayerElement element;

            @Override
            public void draw(s1.ContentDrawScope scope) {
                long size = scope.d();
                float width = p1.e_2.width(size);
                float height = p1.e_2.height(size);
                android.graphics.Canvas canvas = scope.nativeCanvas();
                int saved = canvas.save();
                if (element.slideOffset != null && element.slide != 0f) {
                    long offset = (Long) element.slideOffset.invoke(g3.l_2.pack(Math.round(width), Math.round(height)));
                    canvas.translate(g3.j_2.x(offset) * element.slide, g3.j_2.y(offset) * element.slide);
                }
                if (element.scale != 1f) {
                    canvas.scale(element.scale, element.scale, p1.b_2.x(element.origin) * width, p1.b_2.y(element.origin) * height);
                }
                if (element.alpha < 1f) {
                    canvas.saveLayerAlpha(0f, 0f, width, height, Math.round(element.alpha * 255f));
                }
                scope.drawContent();
                canvas.restoreToCount(saved);
            }
        }
    }
}

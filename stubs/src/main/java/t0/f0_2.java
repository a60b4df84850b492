/*
 * Keeps the composition as a tree of Group objects, each with its slot list and children, and
 * walks it with a stack of Frame cursors. Each pass begins in beginPass, runs the restart blocks,
 * and finishes in endPass, which then notifies the forgotten, remembered and released objects and
 * runs side effects in that order. Node factories, updater blocks and applier calls all run inside
 * the pass itself, while composition is still going on. Compose does not do this: it records these
 * changes and applies them afterwards.
 */
package t0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime stand-in: the composer (ComposerImpl) under its optimised name.
 *
 * <p>The composition is a tree of groups. Each group has the slots its body remembered and the
 * groups it opened, in order; a node group also holds its node. Composing walks the tree again: a
 * group opened with the key (and data key) of a group that stands at or after the cursor reuses
 * it, else a new group is inserted (and everything under it is inserting); the groups a body no
 * longer opens are removed when its group ends, their remembered observers forgotten. A restart
 * group has a scope (t0.n1_2): the states read while it composes invalidate it, and its block
 * composes it again in place. A node's children are made to match the tree when the node's group
 * ends, through the applier.
 */
public class f0_2 implements Composer {
    static final int KIND_GROUP = 0;
    static final int KIND_RESTART = 1;
    static final int KIND_NODE = 2;
    static final int KIND_PROVIDER = 3;
    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;
    static final int DEFAULTS_KEY = -127;

    /** inserting: the current group was created in this pass. */
    public boolean S;
    /** The composite key hash of the current group. */
    public long T;
    /** The applier, where it is the UI's. */
    public j2.f2 a_3;
    /** The slot table, as the inspection code reads it. */
    public final w0.h_2 c;
    /** The error context the inspection code hands on (none here). */
    public Object C;

    final p_2 composition;
    final j2.f2 applier;
    final Group root = new Group(KIND_GROUP, 0, null, null);
    private Frame top;
    private final ArrayList<n1_2> scopes = new ArrayList<>();
    private final ArrayList<i1_2> providers = new ArrayList<>();
    private i1_2 locals = i1_2.EMPTY;
    private final ArrayList<w1_2> remembered = new ArrayList<>();
    private final ArrayList<w1_2> forgotten = new ArrayList<>();
    private final ArrayList<g_2> released = new ArrayList<>();
    private final ArrayList<Function0<?>> sideEffects = new ArrayList<>();
    private final Function1<Object, Unit> readObserver = state -> {
        n1_2 scope = currentScope();
        if (scope != null && state instanceof StateObjectImpl) {
            ((StateObjectImpl) state).addReader(scope);
        }
        return Unit.INSTANCE;
    };

    public f0_2(p_2 composition, j2.f2 applier) {
        this.composition = composition;
        this.applier = applier;
        this.a_3 = applier;
        this.c = new w0.h_2(this);
        root.attached = new ArrayList<>();
        root.depth = 0;
    }

    /** One group of the composition. */
    static final class Group {
        final int kind;
        final int key;
        final Object dataKey;
        Group parent;
        int depth;
        final ArrayList<Object> slots = new ArrayList<>(0);
        ArrayList<Group> children;
        Object node;
        ArrayList<Object> attached;
        n1_2 scope;
        i1_2 locals;
        long hash;

        Group(int kind, int key, Object dataKey, Group parent) {
            this.kind = kind;
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
            this.depth = parent == null ? 0 : parent.depth + 1;
        }

        int childCount() {
            return children == null ? 0 : children.size();
        }
    }

    /** The cursor in one open group. */
    static final class Frame {
        final Frame up;
        final Group group;
        final boolean inserting;
        Group nodeOwner;
        int child;
        int slot;
        boolean skipped;

        Frame(Frame up, Group group, boolean inserting, Group nodeOwner) {
            this.up = up;
            this.group = group;
            this.inserting = inserting;
            this.nodeOwner = nodeOwner;
        }
    }

    // ---------------------------------------------------------------- passes

    /** Composes content at the root, in a restart group whose block composes it again. */
    void composeRoot(Object content) {
        Frame base = new Frame(null, root, root.childCount() == 0, root);
        beginPass(base, i1_2.EMPTY);
        try {
            rootGroup(content);
            removeFrom(root, base.child);
            resync(root);
        } finally {
            endPass();
        }
    }

    private void rootGroup(Object content) {
        startRestartGroup(100);
        d1.g_2.call(content, this, 0);
        u().updateScope((composer, changed) -> {
            ((f0_2) composer).rootGroup(content);
            return Unit.INSTANCE;
        });
    }

    /** Composes the group of scope again in place (scope has a restart block). */
    void recomposeScope(n1_2 scope) {
        Group group = scope.group;
        Group parent = group.parent;
        int index = parent.children.indexOf(group);
        if (index < 0) {
            return;
        }
        Group owner = parent;
        while (owner.node == null && owner != root) {
            owner = owner.parent;
        }
        Frame base = new Frame(null, parent, false, owner);
        base.child = index;
        beginPass(base, group.locals);
        try {
            Function2 block = scope.restartBlock();
            block.invoke(this, 1);
            resync(owner);
        } finally {
            endPass();
        }
    }

    private h1.g_2 previousSnapshot;

    private void beginPass(Frame base, i1_2 passLocals) {
        top = base;
        locals = passLocals == null ? i1_2.EMPTY : passLocals;
        scopes.clear();
        providers.clear();
        publish();
        previousSnapshot = h1.g_2.enter(readObserver);
    }

    private void endPass() {
        h1.g_2.restore(previousSnapshot);
        top = null;
        scopes.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).f();
        }
        forgotten.clear();
        for (int i = 0; i < remembered.size(); i++) {
            remembered.get(i).c();
        }
        remembered.clear();
        for (int i = 0; i < released.size(); i++) {
            released.get(i).c();
        }
        released.clear();
        for (int i = 0; i < sideEffects.size(); i++) {
            sideEffects.get(i).invoke();
        }
        sideEffects.clear();
    }

    /** Removes every group: all remembered observers are forgotten, all nodes released. */
    void disposeAll() {
        removeFrom(root, 0);
        if (applier != null) {
            applier.clear();
        }
        root.attached.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).f();
        }
        forgotten.clear();
        for (int i = 0; i < released.size(); i++) {
            released.get(i).c();
        }
        released.clear();
    }

    /** Sets the fields the game reads from the cursor. */
    protected void publish() {
        if (top != null) {
            S = top.inserting;
            T = top.group.hash;
        }
    }

    /** The restart scope composing now. */
    public n1_2 currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** Makes the scope of a new restart group; the readable composer makes it under its alias. */
    protected n1_2 newScope() {
        return new n1_2();
    }

    // ---------------------------------------------------------------- groups

    private Group start(int kind, int key, Object dataKey) {
        Frame parent = top;
        Group owner = parent.group;
        Group group = null;
        boolean inserting = parent.inserting;
        if (!inserting && owner.children != null) {
            ArrayList<Group> children = owner.children;
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && candidate.kind == kind && Objects.equals(candidate.dataKey, dataKey)) {
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, candidate);
                    }
                    group = candidate;
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(kind, key, dataKey, owner);
            if (owner.children == null) {
                owner.children = new ArrayList<>();
            }
            owner.children.add(parent.child, group);
            inserting = true;
        }
        parent.child++;
        group.hash = Long.rotateLeft(owner.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        top = new Frame(parent, group, inserting, parent.nodeOwner);
        publish();
        return group;
    }

    private void end(boolean isNode) {
        Frame frame = top;
        Group group = frame.group;
        if (isNode != (group.kind == KIND_NODE)) {
            throw new IllegalStateException("Unbalanced group end (key " + group.key + ")");
        }
        if (!frame.skipped) {
            removeFrom(group, frame.child);
        }
        if (isNode) {
            resync(group);
        }
        top = frame.up;
        publish();
    }

    /** Removes the children of group from index on. */
    private void removeFrom(Group group, int index) {
        ArrayList<Group> children = group.children;
        if (children == null) {
            return;
        }
        for (int i = children.size() - 1; i >= index; i--) {
            dispose(children.remove(i));
        }
    }

    private void dispose(Group group) {
        if (group.scope != null) {
            group.scope.release();
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            Object slot = group.slots.get(i);
            if (slot instanceof x1_2) {
                forgotten.add(((x1_2) slot).a());
            }
        }
        if (group.node instanceof g_2) {
            released.add((g_2) group.node);
        }
        if (group.children != null) {
            for (int i = group.children.size() - 1; i >= 0; i--) {
                dispose(group.children.get(i));
            }
        }
    }

    public void startReplaceGroup(int key) {
        start(KIND_GROUP, key, null);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void startReplaceableGroup(int key) {
        start(KIND_GROUP, key, null);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(KIND_GROUP, key, dataKey);
    }

    public void endMovableGroup() {
        end(false);
    }

    public void startReusableGroup(int key, Object dataKey) {
        start(KIND_GROUP, key, dataKey);
    }

    public void endReusableGroup() {
        end(false);
    }

    public void startDefaults() {
        start(KIND_GROUP, DEFAULTS_KEY, null);
    }

    public void endDefaults() {
        end(false);
    }

    /**
     * In this stub this is always false. Compose's composer reports true here at least whenever it
     * is not skipping, so default-parameter groups can behave differently from the library.
     */
    public boolean getDefaultsInvalid() {
        return false;
    }

    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        Group group = start(KIND_RESTART, key, null);
        n1_2 scope = group.scope;
        if (scope == null) {
            scope = newScope();
            scope.group = group;
            scope.composition = composition;
            group.scope = scope;
        }
        synchronized (composition.pending) {
            scope.forced = scope.invalid;
            scope.invalid = false;
        }
        group.locals = locals;
        scopes.add(scope);
        return this;
    }

    public ScopeUpdateScope endRestartGroup() {
        n1_2 scope = scopes.remove(scopes.size() - 1);
        end(false);
        return scope;
    }

    /** Skips the rest of the current group: what it holds stays as it is. */
    public void skipToGroupEnd() {
        Frame frame = top;
        frame.skipped = true;
        frame.child = frame.group.childCount();
        frame.slot = frame.group.slots.size();
    }

    public boolean shouldExecute(int forced, boolean parametersChanged) {
        if (parametersChanged || (forced & 1) != 0 || top.inserting) {
            return true;
        }
        n1_2 scope = currentScope();
        return scope != null && scope.forced;
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean getSkipping() {
        n1_2 scope = currentScope();
        return !top.inserting && (scope == null || !scope.forced);
    }

    public boolean getInserting() {
        return top != null && top.inserting;
    }

    public int getCompoundKeyHash() {
        return Long.hashCode(T);
    }

    public CoroutineContext getApplyCoroutineContext() {
        return androidx.compose.runtime.EffectsKt.getEffectContext();
    }

    // ---------------------------------------------------------------- slots

    public Object rememberedValue() {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.slot++;
        if (frame.inserting || index >= slots.size()) {
            return k_2.a;
        }
        Object value = slots.get(index);
        return value instanceof x1_2 ? ((x1_2) value).a() : value;
    }

    public void updateRememberedValue(Object value) {
        if (value instanceof w1_2) {
            remembered.add((w1_2) value);
            store(new x1_2((w1_2) value));
        } else {
            store(value);
        }
    }

    /** Writes the slot the last rememberedValue read; a remembered observer there is forgotten. */
    private void store(Object value) {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        int index = Math.max(frame.slot - 1, 0);
        while (slots.size() <= index) {
            slots.add(k_2.a);
        }
        Object old = slots.set(index, value);
        if (old instanceof x1_2) {
            forgotten.add(((x1_2) old).a());
        }
    }

    public boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored == k_2.a || !Objects.equals(stored, value)) {
            store(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public boolean changed(byte value) {
        return changed((Object) value);
    }

    public boolean changed(short value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored != value) {
            store(value);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- nodes

    public void startNode() {
        start(KIND_NODE, NODE_KEY, null);
    }

    public void startReusableNode() {
        start(KIND_NODE, NODE_KEY, null);
    }

    public <N> void createNode(Function0<? extends N> factory) {
        Group group = top.group;
        // The factory runs immediately while composing. Compose instead records the node insertion
        // and builds the node only when the recorded changes are applied.
        group.node = factory.invoke();
        group.attached = new ArrayList<>();
        top.nodeOwner = group;
    }

    public void useNode() {
        top.nodeOwner = top.group;
    }

    public void endNode() {
        end(true);
    }

    public <V, N> void apply(V value, Function2<? super N, ? super V, Unit> block) {
        @SuppressWarnings("unchecked")
        N node = (N) top.nodeOwner.node;
        // The update block runs on the node right away. Compose's apply only records the block and
        // runs it later, during the apply phase.
        block.invoke(node, value);
    }

    /** Runs block on the current node once, when it is created (Updater.init). */
    public void init(Function1<Object, ?> block) {
        if (top.inserting) {
            block.invoke(top.nodeOwner.node);
        }
    }

    /** Makes the children of owner's node the nodes its groups hold now, in order. */
    private void resync(Group owner) {
        ArrayList<Object> now = new ArrayList<>();
        collectNodes(owner, now);
        ArrayList<Object> was = owner.attached;
        if (was.equals(now) || applier == null) {
            was.clear();
            was.addAll(now);
            return;
        }
        boolean down = owner != root;
        if (down) {
            applier.down(owner.node);
        }
        for (int i = was.size() - 1; i >= 0; i--) {
            if (indexOf(now, was.get(i), 0) < 0) {
                applier.remove(i, 1);
                was.remove(i);
            }
        }
        for (int i = 0; i < now.size(); i++) {
            Object node = now.get(i);
            if (i < was.size() && was.get(i) == node) {
                continue;
            }
            int from = indexOf(was, node, i + 1);
            if (from >= 0) {
                applier.move(from, i, 1);
                was.remove(from);
            } else {
                applier.insertBottomUp(i, node);
            }
            was.add(i, node);
        }
        if (down) {
            applier.up();
        }
    }

    private static void collectNodes(Group group, List<Object> into) {
        if (group.children == null) {
            return;
        }
        for (Group child : group.children) {
            if (child.node != null) {
                into.add(child.node);
            } else {
                collectNodes(child, into);
            }
        }
    }

    private static int indexOf(List<Object> list, Object item, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- locals and effects

    public <V> V consume(CompositionLocal<V> key) {
        return locals.get(key);
    }

    public void startProviders(ProvidedValue<?>[] values) {
        Group group = start(KIND_PROVIDER, PROVIDER_KEY, null);
        i1_2 map = locals;
        for (ProvidedValue<?> value : values) {
            Object holder = rememberedValue();
            if (holder == k_2.a) {
                holder = new e1_2<Object>(value.getValue());
                updateRememberedValue(holder);
            } else {
                @SuppressWarnings("unchecked")
                e1_2<Object> state = (e1_2<Object>) holder;
                state.setValue(value.getValue());
            }
            map = map.plus(value.getCompositionLocal(), (j2_2<?>) holder);
        }
        providers.add(locals);
        locals = map;
        group.locals = map;
    }

    public void endProviders() {
        locals = providers.remove(providers.size() - 1);
        end(false);
    }

    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    // ---------------------------------------------------------------- optimised names

    /** end(isNode): ends a node group (true) or any other group (false). */
    public void p(boolean isNode) {
        end(isNode);
    }

    public void m0(Object value) {
        updateRememberedValue(value);
    }

    public Object Q() {
        return rememberedValue();
    }

    public void c0(int key) {
        startReplaceGroup(key);
    }

    public boolean T(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void W() {
        skipToGroupEnd();
    }

    public i1_2 l() {
        return locals;
    }

    public void f0() {
        startReusableNode();
    }

    public void k(Function0<?> factory) {
        createNode(factory);
    }

    public void p0() {
        useNode();
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public boolean f(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public void d0(int key) {
        startRestartGroup(key);
    }

    public n1_2 u() {
        return (n1_2) endRestartGroup();
    }

    public void a0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public Object j(CompositionLocal<?> local) {
        return consume(local);
    }

    /** A reader over the groups as they stand, in pre-order (for w0.h_2). */
    public w0.g_2 readGroups() {
        ArrayList<Group> order = new ArrayList<>();
        collectGroups(root, order);
        int[] groups = new int[order.size() * 5];
        Object[] nodes = new Object[order.size()];
        ArrayList<Object> slots = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            Group group = order.get(i);
            groups[i * 5] = group.key;
            groups[i * 5 + 1] = group.kind;
            groups[i * 5 + 2] = group.node != null ? 1 : 0;
            groups[i * 5 + 3] = order.indexOf(group.parent);
            groups[i * 5 + 4] = slots.size();
            nodes[i] = group.node;
            slots.addAll(group.slots);
        }
        return new w0.g_2(groups, order.size(), slots.toArray(), nodes);
    }

    private static void collectGroups(Group group, List<Group> into) {
        into.add(group);
        if (group.children != null) {
            for (Group child : group.children) {
                collectGroups(child, into);
            }
        }
    }

    /** The frames of the composition stack as the inspection code reads them (none kept here). */
    public List<Object> J() {
        return Collections.emptyList();
    }
}

package app.compose;

import arrays.Lists;
import collections.Collections2;
import runtime.ComposeNodes;
import runtime.MutableState;
import state.ColorScheme;

public abstract class UndoStack {

    /** Back stack of screens; the last entry is the current one. */
    public static final ColorScheme items;

    /**
     * False after a pop, true after a push or replace.
     * Selects the slide direction of screen transitions.
     */
    public static final MutableState canRevert;

    static {
        Route defaultItem = MenuKindA.defaultItem;

        // The stack starts with exactly one entry, the default item, which pop never removes.
        ColorScheme list = new ColorScheme();
        list.addAll(Lists.asList(new Route[]{defaultItem}));
        items = list;

        // Starts true, so the first transition slides forward.
        canRevert = ComposeNodes.mutableStateOf(Boolean.TRUE);
    }

    /**
     * Replace the current entry in place.
     *
     * Sets canRevert = true so the transition slides forward.
     */
    public static void replace(Route text) {
        canRevert.setValue(Boolean.TRUE);
        ColorScheme stack = items;
        // Overwrites the last slot, so the stack must never be empty; the one-entry initial list
        // and the guard in pop keep it non-empty.
        stack.set(Collections2.lastIndex(stack), text);
    }

    /**
     * Push a new entry.
     *
     * Sets canRevert = true so the transition slides forward.
     */
    public static void push(Route text) {
        canRevert.setValue(Boolean.TRUE);
        items.add(text);
    }

    /**
     * Pop one entry; the first entry is never removed.
     *
     * Sets canRevert = false so the transition slides backward.
     */
    public static void pop() {
        ColorScheme stack = items;
        // With only the root entry left this returns before touching canRevert, so an ignored pop
        // keeps the previous slide direction.
        if (stack.size() <= 1) return;
        canRevert.setValue(Boolean.FALSE);
        stack.remove(Collections2.lastIndex(stack));
    }
}

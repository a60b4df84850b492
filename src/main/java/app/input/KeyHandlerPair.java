/*
 * Immutable pair of key callbacks that builds and refreshes KeyEventDispatcher nodes: d makes a
 * new dispatcher holding both callbacks, and f copies them into an existing one. Two pairs are
 * equal only when they hold the same callback instances.
 */
package app.input;

import kotlin.jvm.functions.Function1;

import j2.y0_2;

import modifier.ModifierNode;

final class KeyHandlerPair extends y0_2<ModifierNode> {
    public final Function1 onKeyEvent;
    public final Function1 onPreKeyEvent;

    /**
     * The pre-handler comes first, the reverse of the field order, and KeyEventUtils passes its
     * arguments in this order.
     */
    public KeyHandlerPair(Function1 onPreKeyEvent2, Function1 onKeyEvent2) {
        this.onPreKeyEvent = onPreKeyEvent2;
        this.onKeyEvent = onKeyEvent2;
    }

    @Override
    public final ModifierNode d() {
        KeyEventDispatcher dispatcher = new KeyEventDispatcher();
        dispatcher.preHandler = this.onPreKeyEvent;
        dispatcher.handler = this.onKeyEvent;
        return dispatcher;
    }

    @Override
    public final void f(ModifierNode node) {
        KeyEventDispatcher dispatcher = (KeyEventDispatcher) node;
        dispatcher.preHandler = this.onPreKeyEvent;
        dispatcher.handler = this.onKeyEvent;
    }

    public int hashCode() {
        Function1 accessor = this.onPreKeyEvent;
        // Null callbacks hash as 0, so a pair with only a key handler of hash 7 hashes to 0 * 31 +
        // 7 = 7.
        int result = (accessor != null ? accessor.hashCode() : 0) * 31;
        Function1 accessor2 = this.onKeyEvent;
        return result + (accessor2 != null ? accessor2.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyHandlerPair)) {
            return false;
        }
        KeyHandlerPair keyHandlerPair = (KeyHandlerPair) other;
        return this.onPreKeyEvent == keyHandlerPair.onPreKeyEvent && this.onKeyEvent == keyHandlerPair.onKeyEvent;
    }
}

/*
 * Node that forwards key events to two optional callbacks, wrapping each raw event in a new
 * KeyEventWrapper and returning the callback's Boolean.
 */
package app.input;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import modifier.ModifierNode;

public final class KeyEventDispatcher extends ModifierNode implements KeyEventHandler {
    public Function1 handler;
    public Function1 preHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1 accessor = this.preHandler;
        if (accessor != null) {
            return (Boolean) accessor.invoke(new KeyEventWrapper(keyEvent));
        }
        // A null callback reports false, here and in onKeyEvent.
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 accessor = this.handler;
        if (accessor != null) {
            return (Boolean) accessor.invoke(new KeyEventWrapper(keyEvent));
        }
        return false;
    }
}

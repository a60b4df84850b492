package app.input;

import android.view.KeyEvent;

import function.Accessor;

import modifier.ModifierNode;

/**
 * Handlers are public and replaced by KeyHandlerPair.f, so each call reads the current field.
 */
public final class KeyEventDispatcher extends ModifierNode implements KeyEventHandler {
    public Accessor handler;
    public Accessor preHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Accessor accessor = this.preHandler;
        if (accessor != null) {
            // The accessor must return a Boolean: another type fails the cast, and null fails
            // unboxing.
            return (Boolean) accessor.invoke(new KeyEventWrapper(keyEvent));
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Accessor accessor = this.handler;
        if (accessor != null) {
            return (Boolean) accessor.invoke(new KeyEventWrapper(keyEvent));
        }
        return false;
    }
}

/*
 * Helpers for key events: packing a key code into a long, mapping an action to a type code, and
 * building handler pairs.
 */
package app.input;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import j1.p_2;

public abstract class KeyEventUtils {
    /**
     * The lower 32 bits stay zero, so key code 29 gives 29 << 32 = 124554051584.
     */
    public static final long keyCodeToLong(int keyCode) {
        // touches KeyCodes so that its static state is loaded
        int keyCodesInit = KeyCodes.INIT;
        // the key code goes into the upper 32 bits
        return (long) keyCode << 32 | 0 & 0xffffffffL;
    }

    public static final long keyEventToLong(KeyEvent keyEvent) {
        return keyCodeToLong(keyEvent.getKeyCode());
    }

    public static final int keyEventType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // Action 0 (down) maps to 2, 1 (up) maps to 1, and any other action maps to 0.
        if (action == 0) {
            return 2;
        }
        return action != 1 ? 0 : 1;
    }

    public static final p_2 createPreHandler(Function1 accessor) {
        return new KeyHandlerPair(accessor, null);
    }

    public static final p_2 appendKeyHandler(p_2 modifier, Function1 accessor) {
        return modifier.c(new KeyHandlerPair(null, accessor));
    }
}

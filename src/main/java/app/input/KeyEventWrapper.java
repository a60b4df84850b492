/*
 * Value wrapper around a platform KeyEvent: equality goes through j_2.a on the two events, the
 * hash is the event's own, and toString names the event.
 */
package app.input;

import android.view.KeyEvent;

import h5.j_2;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    public int hashCode() {
        return this.keyEvent.hashCode();
    }

    public boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper) && j_2.a(this.keyEvent, ((KeyEventWrapper) obj).keyEvent);
    }

    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}

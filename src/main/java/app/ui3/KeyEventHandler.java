/*
 * Bundles five unrelated one-argument callbacks behind one class. kind chooses the branch, and
 * source and target hold its two captured objects, cast to whatever that branch expects. Two
 * branches filter key events and return whether they consumed them. Of the rest, one forwards a
 * list element chosen by index, one issues numbered subscriptions from a shared counter, and one
 * removes a subscriber from a registry's listener list.
 */
package app.ui3;

import android.view.InputDevice;
import android.view.KeyEvent;
import app.input.KeyEventUtils;
import app.input.KeyEventWrapper;
import d0.Registry;
import kotlin.jvm.functions.Function1;
import h0.DateChecks;
import h0.SelectionHolder;
import h0.SelectionMode;
import h1.IdGenerator;
import h1.Request;
import h1.Subscription;
import java.util.ArrayList;
import java.util.List;
import k2.DismissCallback;
import k2.Dismissable;
import o1.FocusHolder;
import o1.FocusMover;
import r4.Unit;
import r5.Subscriber;
import s0.ScrollState;

public final class KeyEventHandler implements Function1 {
    public final int kind;
    public final Object source;
    public final Object target;

    public KeyEventHandler(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // arg is an index into the target list; an index outside it makes List.get throw
                // before the handler runs.
                return ((ActionHandler) source).invoke(((List) target).get(((Number) arg).intValue()));
            case 1:
                KeyEvent backEvent = ((KeyEventWrapper) arg).keyEvent;
                // Consumes the event only when the holder is in Selection mode, the key code is 4
                // (Android's back key) and the event-type helper returns 1; otherwise returning
                // false lets the event pass on.
                if (((SelectionHolder) source).getMode() == SelectionMode.Selection && backEvent.getKeyCode() == 4 && KeyEventUtils.keyEventType(backEvent) == 1) {
                    ((ScrollState) target).invoke(null);
                    return true;
                }
                return false;
            case 2:
                KeyEvent navEvent = ((KeyEventWrapper) arg).keyEvent;
                FocusHolder focusHolder = (FocusHolder) source;
                InputDevice device = navEvent.getDevice();
                // Events are ignored unless all of these hold: the device exists, it supports
                // source 513, it is non-virtual or the event reports source 33554433, the event
                // type is 2, and the event's source is not 257.
                if (device == null || !device.supportsSource(513) || ((device.isVirtual() && navEvent.getSource() != 33554433) || KeyEventUtils.keyEventType(navEvent) != 2 || navEvent.getSource() == 257)) {
                    return false;
                }
                // The first matching code wins and maps to a FocusMover direction (19 to 5, 20 to
                // 6, 21 to 3, 22 to 4); the move result becomes the return value.
                if (DateChecks.matchesKey(19, navEvent)) {
                    return Boolean.valueOf(((FocusMover) focusHolder).move(5, true));
                }
                if (DateChecks.matchesKey(20, navEvent)) {
                    return Boolean.valueOf(((FocusMover) focusHolder).move(6, true));
                }
                if (DateChecks.matchesKey(21, navEvent)) {
                    return Boolean.valueOf(((FocusMover) focusHolder).move(3, true));
                }
                if (DateChecks.matchesKey(22, navEvent)) {
                    return Boolean.valueOf(((FocusMover) focusHolder).move(4, true));
                }
                // Code 23 is always consumed: it dismisses the listener when one is set and
                // returns true even when none is.
                if (!DateChecks.matchesKey(23, navEvent)) {
                    return false;
                }
                DismissCallback dismissCallback = ((SelectionHolder) target).listener;
                if (dismissCallback == null) {
                    return true;
                }
                ((Dismissable) dismissCallback).dismiss();
                return true;
            case 3:
                Request request = (Request) arg;
                long id;
                // Reading and incrementing under the shared lock keeps concurrent callers from
                // receiving the same id.
                synchronized (IdGenerator.lock) {
                    id = IdGenerator.nextId;
                    IdGenerator.nextId = 1 + id;
                }
                Function1 sourceHandler = (Function1) source;
                Function1 targetHandler = (Function1) target;
                return new Subscription(id, request, sourceHandler, targetHandler);
            default:
                Throwable cause = (Throwable) arg;
                Registry registry = (Registry) this.source;
                Object lock = registry.lock;
                Subscriber element = (Subscriber) this.target;
                // Removal runs while holding registry.lock, so it cannot overlap with other code
                // that synchronizes on that lock.
                synchronized (lock) {
                    ((ArrayList) registry.listeners).remove(element);
                }
                return Unit.INSTANCE;
        }
    }
}

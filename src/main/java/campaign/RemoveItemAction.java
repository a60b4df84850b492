/*
 * Uses one object field in three ways, depending on the method called. apply reads it as localized
 * text, stores it under key 0 of the run's startingCounts and notifies the view. resolve reads it
 * as a town key and returns that key's id from the level. removePending reads it as an observer
 * and drops it from a shared list.
 */
package campaign;

import app.graphics.Speaker;
import app.map.MapView;

import java.util.ArrayList;
import java.util.Iterator;

public class RemoveItemAction
implements Action,
Resolver {
    public final Object item;

    public RemoveItemAction(Object object) {
        this.item = object;
    }

    @Override
    public void apply(Speaker speaker) {
        LocalizedText text = (LocalizedText) this.item;
        RunState run = (RunState) speaker.second;
        // put replaces any text already stored under key 0.
        run.startingCounts.put(0, text);
        MapView view = run.realm.view;
        if (view != null) {
            view.handleEvent(new EmptyAction());
        }
    }

    public void removePending() {
        g5.e_2 observer = (g5.e_2) this.item;
        // Under the lock a new list is built and assigned back to the shared field; the old list
        // is not edited in place.
        synchronized (h1.p_2.c) {
            Object observers = h1.p_2.h;
            h5.j_2.e(observers, "<this>");
            ArrayList collection = new ArrayList<>(s4.m_2.d0((Iterable) observers));
            Iterator iterator = ((Iterable) observers).iterator();
            boolean removed = false;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                boolean keep = true;
                // only the first matching observer is dropped
                if (!removed && h5.j_2.a(entry, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    collection.add(entry);
                }
            }
            h1.p_2.h = collection;
        }
    }

    @Override
    public Integer resolve(Speaker speaker) {
        String key = (String) this.item;
        // The cast requires that values in townIds are Integers.
        return (Integer) ((RunState) speaker.second).staging.townIds.get(key);
    }
}

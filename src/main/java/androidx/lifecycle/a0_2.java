package androidx.lifecycle;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * A class that the optimiser merged from several sources under a lifecycle name; kind says which
 * one an object is, and e holds its payload. Kind 1 is the game's preferences wrapper, whose e is
 * the SharedPreferences of the settings.
 */
public final class a0_2 {

    public final int kind;
    public Object e;

    public a0_2(int kind, Object e) {
        this.kind = kind;
        this.e = e;
    }

    /** Kind 1: the string set stored under key, or an empty set when there is none. */
    public final Set<String> t(String key) {
        return ((SharedPreferences) e).getStringSet(key, Collections.emptySet());
    }
}

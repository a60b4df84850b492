/*
 * Base holder of an insertion-ordered extras map that subclasses fill; equals accepts any
 * CreationExtras and compares the two maps with j_2.a, and the hash and text come from the map.
 */
package viewmodel.extras;

import h5.j_2;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public final boolean equals(Object obj) {
        if (!(obj instanceof CreationExtras)) {
            return false;
        }
        return j_2.a(this.extras, ((CreationExtras) obj).extras);
    }

    public final int hashCode() {
        return this.extras.hashCode();
    }

    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}

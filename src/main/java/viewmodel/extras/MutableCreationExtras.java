/*
 * Copies another holder's entries into its own map, so later puts on either map do not appear in
 * the other.
 */
package viewmodel.extras;

import h5.j_2;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        j_2.e(creationExtras, "initialExtras");
        LinkedHashMap linkedHashMap = creationExtras.extras;
        j_2.e(linkedHashMap, "initialExtras");
        this.extras.putAll(linkedHashMap);
    }
}

package z4;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * kotlin.enums.EnumEntriesList under its optimised name: an enum's entries, a list that hands
 * each read on to the library's entries of the same values.
 */
public final class b_2<E extends Enum<E>> extends AbstractList<E> implements s4.d_2<E>, a_2<E> {

    private final EnumEntries<E> entries;

    public b_2(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}

package z4;

import kotlin.enums.EnumEntries;

/**
 * kotlin.enums.EnumEntries under its optimised name (the first name of the package whose
 * EnumEntriesList is b_2): an enum's entries, as a lambda captures them.
 */
public interface a_2<E extends Enum<E>> extends EnumEntries<E> {
}

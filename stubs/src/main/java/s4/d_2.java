package s4;

import kotlin.enums.EnumEntries;

/**
 * kotlin.enums.EnumEntries under its optimised name (the type of an enum's entries).
 */
public interface d_2<E extends Enum<E>> extends EnumEntries<E> {
}

/*
 * Immutable wrapper around a single int index, with no behaviour.
 */
package app.compose;

public final class Index {
    public final int index;

    public Index(int i) {
        this.index = i;
    }
}

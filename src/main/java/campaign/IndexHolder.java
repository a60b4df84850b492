/*
 * Holds one int value, fixed at construction and never changed afterwards.
 */
package campaign;

public final class IndexHolder {
    public final int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}

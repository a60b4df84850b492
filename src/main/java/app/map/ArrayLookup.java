package app.map;

/** Maps an Integer index to the value at that index of an int array. */
public final class ArrayLookup implements g5.c_2 {
  public final int variant;
  public final int[] values;

  public ArrayLookup(int[] values, int variant) {
    this.variant = variant;
    this.values = values;
  }

  @Override public final Object g(Object key) {
    // The key must be a non-null Integer within the bounds of values.
    int index = (Integer) key;
    switch (variant) {
      case 0:
        return values[index];
      default:
        return values[index];
    }
  }
}

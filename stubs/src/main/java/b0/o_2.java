package b0;

/**
 * A lazy layout's item key provider as the code calls it: m(index, d) gives an item's key.
 */
public class o_2 {

    public Object d;

    public Object m(int index, Object data) {
        return index;
    }
}

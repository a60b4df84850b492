package c0;

/**
 * A holder the optimiser merged into this package: e is the paragraph intrinsics a text's spans are
 * resolved with.
 */
public class h_2 {

    public Object e;
}

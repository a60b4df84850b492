package c0;

/**
 * A lazy list helper the optimiser merged into this package: c maps an index.
 */
public interface v_2 {

    Object c(int index);
}

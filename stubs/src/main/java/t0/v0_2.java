package t0;

/**
 * Compose runtime stand-in: MutableState under its optimised name.
 */
public interface v0_2<T> extends MutableState<T> {
}

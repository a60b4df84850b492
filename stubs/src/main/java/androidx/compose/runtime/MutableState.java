package androidx.compose.runtime;

/**
 * Compose runtime stand-in: MutableState; Kotlin reads and writes it as value.
 */
public interface MutableState<T> extends State<T>, t0.v0_2<T> {
}

package androidx.compose.runtime;

/**
 * Compose runtime stand-in: MutableIntState; Kotlin reads and writes it as intValue.
 */
public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}

/*
 * ScreensKt state variant that carries one integer value.
 */
package app.compose;

public final class IntState extends ScreensKt {
    public final int value;

    public IntState(int i) {
        this.value = i;
    }
}

/*
 * Screen state variant of ScreensKt carrying a single integer count.
 */
package app.compose;

public final class CountState extends ScreensKt {
    public final int count;

    public CountState(int i) {
        this.count = i;
    }
}

/*
 * ScreensKt state variant carrying one string of text.
 */
package app.compose;

public final class TextState extends ScreensKt {
    public final String text;

    public TextState(String str) {
        this.text = str;
    }
}

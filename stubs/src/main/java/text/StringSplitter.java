package text;

/**
 * kotlin.text string helpers under a readable alias: CalendarDate pads its date fields with
 * padStart.
 */
public final class StringSplitter {

    private StringSplitter() {
    }

    /** padStart(length, padChar). */
    public static String padStart(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }
}

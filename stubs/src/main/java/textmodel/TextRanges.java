package textmodel;

/**
 * Compose UI's TextRangeKt under a readable alias: pack is TextRange(start, end).
 */
public final class TextRanges {

    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return u2.d0_2.b(start, end);
    }
}

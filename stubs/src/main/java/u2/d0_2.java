package u2;

/**
 * Compose UI's TextRangeKt: b is TextRange(start, end), packed start in the high 32 bits and end
 * in the low 32.
 */
public final class d0_2 {

    private d0_2() {
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}

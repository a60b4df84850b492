package ranges;

/**
 * Compose's unit packers that the optimiser merged under this alias: toPackedLong is
 * GridItemSpan(currentLineSpan) packed (the span as a long), toTextUnit is Int.sp.
 */
public final class IntProgression {

    private IntProgression() {
    }

    public static long toPackedLong(int currentLineSpan) {
        return currentLineSpan;
    }

    public static long toTextUnit(int value) {
        return dimens.TextUnits.sp(value);
    }
}

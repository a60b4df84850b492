package support;

/**
 * Compose text's checks of a ValidatingOffsetMapping (merged into app.compose.YearMonth): a mapped
 * offset must lie in the other text's range.
 */
public final class SupportKt {

    private SupportKt() {
    }

    /** validateOriginalToTransformed(transformedOffset, transformedTextLength, offset). */
    public static void checkYearIndex(int transformedOffset, int transformedTextLength, int offset) {
        if (transformedOffset < 0 || transformedOffset > transformedTextLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> "
                    + transformedOffset + " is not in range of transformed text [0, " + transformedTextLength + "]");
        }
    }

    /** validateTransformedToOriginal(originalOffset, originalTextLength, offset). */
    public static void checkMonthIndex(int originalOffset, int originalTextLength, int offset) {
        if (originalOffset < 0 || originalOffset > originalTextLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> "
                    + originalOffset + " is not in range of original text [0, " + originalTextLength + "]");
        }
    }
}

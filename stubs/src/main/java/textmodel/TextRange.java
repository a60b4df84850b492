package textmodel;

/**
 * Compose UI's TextRange boxed, under a readable alias: packed is start in the high 32 bits, end
 * in the low 32.
 */
public final class TextRange {

    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

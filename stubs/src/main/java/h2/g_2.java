package h2;

/**
 * Compose UI's ContentScale (androidx.compose.ui.layout): the scale factor (p1.e_2 packed x and y)
 * that fits content of a source size into a destination size.
 */
public interface g_2 {

    long computeScaleFactor(long srcSize, long dstSize);
}

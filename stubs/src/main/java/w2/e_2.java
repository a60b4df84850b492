package w2;

/**
 * Compose UI text's word segment finder: e the previous start, f the next end, j the next start
 * and k the previous end of a word around an offset, or -1.
 */
public interface e_2 {

    int e(int offset);

    int f(int offset);

    int j(int offset);

    int k(int offset);
}

package text.style;

/**
 * Compose UI's TextDecoration (androidx.compose.ui.text.style): the bits a, 1 underline and 2
 * line-through.
 */
public final class l_2 {

    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}

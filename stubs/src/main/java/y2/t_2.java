package y2;

/**
 * Compose UI's FontWeight (androidx.compose.ui.text.font): a weight from 1 to 1000; h is Normal.
 */
public final class t_2 {

    public static final t_2 h = new t_2(400);
    public static final t_2 MEDIUM = new t_2(500);
    public static final t_2 SEMI_BOLD = new t_2(600);
    public static final t_2 BOLD = new t_2(700);

    public final int a;

    /**
     * No range check here; Compose's FontWeight throws outside 1 to 1000.
     */
    public t_2(int weight) {
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}

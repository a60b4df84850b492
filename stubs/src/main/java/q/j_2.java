package q;

/**
 * A static of Compose animation's AnimatedContentKt the code reads (and leaves unused).
 */
public final class j_2 {

    public static final int b = 0;

    private j_2() {
    }
}

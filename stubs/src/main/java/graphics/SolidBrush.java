package graphics;

/**
 * Compose UI's SolidColor under a readable alias.
 */
public final class SolidBrush extends q1.n0_2 {

    public SolidBrush(long color) {
        super(color);
    }
}

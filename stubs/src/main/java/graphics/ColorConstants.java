package graphics;

/**
 * Compose UI's TransformOrigin constants under a readable alias: background is
 * TransformOrigin.Center (x and y fractions 0.5, packed as float bits).
 */
public final class ColorConstants {

    public static final long background = p1.b_2.pack(0.5f, 0.5f);

    private ColorConstants() {
    }
}

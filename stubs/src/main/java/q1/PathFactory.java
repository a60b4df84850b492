package q1;

/**
 * Compose UI's Path() factory under a readable alias.
 */
public final class PathFactory {

    private PathFactory() {
    }

    public static Path create() {
        return new Path();
    }
}

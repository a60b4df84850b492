package q1;

/**
 * Compose UI's Canvas (androidx.compose.ui.graphics): g translates.
 */
public interface r_2 {

    /** translate. */
    void g(float dx, float dy);
}

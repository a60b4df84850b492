package j2;

/**
 * Compose UI's LayoutAwareModifierNode: m(coordinates) is onPlaced, called after each layout.
 */
public interface v_2 {

    void m(h2.u_2 coordinates);
}

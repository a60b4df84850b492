package j2;

/**
 * Compose UI's GlobalPositionAwareModifierNode: c0(coordinates) is onGloballyPositioned, called
 * after each layout.
 */
public interface n_2 {

    void c0(h2.u_2 coordinates);
}

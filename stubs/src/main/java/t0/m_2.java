package t0;

/**
 * Compose runtime stand-in: Composition.
 */
public interface m_2 {
    /** Composes content, a composable lambda called as (composer, changed flags). */
    void setContent(Object content);

    void dispose();
}

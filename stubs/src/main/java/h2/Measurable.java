package h2;

/**
 * Compose UI's Measurable (androidx.compose.ui.layout): a child a measure policy measures.
 */
public interface Measurable {

    z0_2 measure(long constraints);

    Object getParentData();
}

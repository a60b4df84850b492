package h2;

/**
 * Compose UI's IntrinsicMeasureScope (androidx.compose.ui.layout): density and layout direction of
 * a measurement.
 */
public interface p_2 extends g3.c_2 {

    g3.m_2 getLayoutDirection();
}

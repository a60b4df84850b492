package g3;

/**
 * Compose UI's LayoutDirection (androidx.compose.ui.unit).
 */
public enum m_2 {
    Ltr,
    Rtl
}

package f3;

/**
 * Compose UI's ResolvedTextDirection (androidx.compose.ui.text.style): which way a run of text
 * reads.
 */
public enum j_2 {
    Ltr, Rtl
}

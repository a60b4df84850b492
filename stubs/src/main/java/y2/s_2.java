package y2;

/**
 * Compose UI's FontVariation.Settings (androidx.compose.ui.text.font): none set.
 */
public final class s_2 {
}

package y2;

/**
 * Compose UI's FontFamily (androidx.compose.ui.text.font).
 */
public abstract class i_2 {
}

package y1;

/**
 * Compose UI's HapticFeedback (androidx.compose.ui.hapticfeedback): a performs the feedback of a
 * type (an android.view.HapticFeedbackConstants value).
 */
public interface a_2 {

    void a(int type);
}

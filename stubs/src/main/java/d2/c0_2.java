package d2;

/**
 * Compose UI's PointerInputScope under its optimised name (androidx.compose.ui.input.pointer's
 * PointerInputScope is one).
 */
public interface c0_2 {
}

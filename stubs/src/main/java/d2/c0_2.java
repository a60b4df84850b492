package d2;

/**
 * Compose UI stand-in: PointerInputScope under its optimised name.
 */
public interface c0_2 extends androidx.compose.ui.input.pointer.PointerInputScope {
}

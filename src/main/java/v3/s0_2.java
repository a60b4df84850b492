package v3;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * AndroidX core's WindowInsetsControllerCompat.Impl30 under its optimised name: the system bars
 * are hidden and shown through the window's insets controller.
 */
public class s0_2 extends m4.a_2 {

    public final Window window;
    public final s1.c_2 keyboardController;

    public s0_2(Window window, s1.c_2 keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @Override
    public void S() {
        window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void T() {
        window.getInsetsController().show(WindowInsets.Type.systemBars());
    }

    @Override
    public void z() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }
}

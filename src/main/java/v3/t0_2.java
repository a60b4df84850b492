package v3;

import android.view.Window;

/**
 * AndroidX core's WindowInsetsControllerCompat.Impl35 under its optimised name; for the system
 * bars it does what Impl30 does.
 */
public class t0_2 extends s0_2 {

    public t0_2(Window window, s1.c_2 keyboardController) {
        super(window, keyboardController);
    }
}

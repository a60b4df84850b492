/*
 * Hides and shows a window's system bars through its decor view's system UI visibility flags. Each
 * method reads the current flags and changes only its own bits: S swaps plain immersive for sticky
 * immersive, z sets fullscreen and hide-navigation, and T clears those two again.
 */
package v3;

import android.view.View;
import android.view.Window;

/**
 * AndroidX core's WindowInsetsControllerCompat.Impl20 (below SDK 30) under its optimised name: the
 * system bars are hidden and shown through the decor view's system UI flags.
 */
public class r0_2 extends m4.a_2 {

    public final Window window;
    public final s1.c_2 keyboardController;

    public r0_2(Window window, s1.c_2 keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void S() {
        View decorView = window.getDecorView();
        // Plain immersive is cleared first, so only the sticky form stays set.
        decorView.setSystemUiVisibility((decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_IMMERSIVE)
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void T() {
        View decorView = window.getDecorView();
        // Other flags, such as the sticky form that S set, are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void z() {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}

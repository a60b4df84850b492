package h;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * androidx.activity's EdgeToEdge implementation for SDK 30 and up, under its optimised name: the
 * decor no longer fits the system windows, and the content reaches into every cutout.
 */
public class r_2 extends q_2 {

    @Override
    public void b(e0_2 statusBarStyle, e0_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }

    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

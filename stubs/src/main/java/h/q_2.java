package h;

import android.view.View;
import android.view.Window;

/**
 * androidx.activity's EdgeToEdge implementation for SDK 29, under its optimised name: the system
 * enforces no contrast on the status bar, and on the navigation bar as the style's auto mode does.
 */
public class q_2 extends p_2 {

    @Override
    public void b(e0_2 statusBarStyle, e0_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}

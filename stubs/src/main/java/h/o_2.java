package h;

import android.view.View;
import android.view.Window;

/**
 * androidx.activity's EdgeToEdge implementation for the oldest SDK levels, under its optimised
 * name; p_2, q_2 and r_2 are those of SDK 28, 29 and 30. b (setUp) lets the content draw behind
 * the system bars, which get the styles' scrims; a adjusts the layout around a display cutout.
 */
public class o_2 {

    @SuppressWarnings("deprecation")
    public void b(e0_2 statusBarStyle, e0_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    public void a(Window window) {
    }
}

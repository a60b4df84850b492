package h;

import android.view.Window;
import android.view.WindowManager;

/**
 * androidx.activity's EdgeToEdge implementation for SDK 28, under its optimised name: the content
 * reaches into a cutout on the short edges.
 */
public class p_2 extends o_2 {

    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

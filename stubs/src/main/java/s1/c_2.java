package s1;

import android.view.View;

/**
 * androidx.core.view.SoftwareKeyboardControllerCompat under its optimised name: the keyboard
 * controller of a view, which the insets controllers keep.
 */
public final class c_2 {

    public final View view;

    public c_2(View view) {
        this.view = view;
    }
}

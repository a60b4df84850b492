package i;

import android.view.ViewGroup;

/**
 * androidx.activity.compose.ComponentActivityKt under its optimised name: a is
 * DefaultActivityContentLayoutParams.
 */
public final class e_2 {

    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    private e_2() {
    }
}

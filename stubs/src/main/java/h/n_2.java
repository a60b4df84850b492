package h;

import android.graphics.Color;

/**
 * androidx.activity.EdgeToEdge (the file class) under its optimised name: a is DefaultLightScrim.
 */
public final class n_2 {

    public static final int a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    private n_2() {
    }
}

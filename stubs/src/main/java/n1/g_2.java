package n1;

/**
 * Compose UI's ClipKt: b is clip(shape).
 */
public final class g_2 {

    private g_2() {
    }

    public static j1.p_2 b(j1.p_2 modifier, androidx.compose.ui.graphics.Shape shape) {
        return modifier.c(new ClipElement(shape));
    }
}

package q1;

/**
 * Compose UI's ImageBitmap (androidx.compose.ui.graphics) over android.graphics.Bitmap a.
 */
public final class f_2 {

    public final android.graphics.Bitmap a;

    public f_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}

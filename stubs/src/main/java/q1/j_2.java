package q1;

/**
 * Compose UI's AndroidPathEffect (androidx.compose.ui.graphics): a PathEffect over
 * android.graphics.PathEffect a.
 */
public final class j_2 {

    public final android.graphics.PathEffect a;

    public j_2(android.graphics.PathEffect pathEffect) {
        this.a = pathEffect;
    }
}

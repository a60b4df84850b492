package p1;

/**
 * Compose UI's MutableRect (androidx.compose.ui.geometry): d() is toRect.
 */
public final class a_2 {

    public float left;
    public float top;
    public float right;
    public float bottom;

    public a_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final c_2 d() {
        return new c_2(left, top, right, bottom);
    }
}

package r1;

/**
 * Compose UI's DoubleFunction (androidx.compose.ui.graphics.colorspace): a transfer function.
 */
public interface i_2 {

    double d(double x);
}

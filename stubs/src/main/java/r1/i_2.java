package r1;

/**
 * Compose UI stand-in: DoubleFunction, a transfer function of a colour space: d(x).
 */
public interface i_2 {
    double d(double value);
}

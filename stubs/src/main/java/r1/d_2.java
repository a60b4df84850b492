package r1;

/**
 * Compose UI stand-in: ColorSpaces' HDR transfer functions (BT.2100). a holds the BT.2020
 * primaries; c the HLG constants (a, b, c), d the PQ constants (m1, m2, c1, c2, c3). b is the HLG
 * OETF and a its inverse, d the PQ OETF and c its inverse; each keeps the sign of its argument.
 */
public final class d_2 {
    public static final float[] a = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};
    public static final double[] c = {0.17883277, 0.28466892, 0.55991073};
    public static final double[] d = {0.1593017578125, 78.84375, 0.8359375, 18.8515625, 18.6875};

    private d_2() {
    }

    /** HLG OETF: scene linear light to signal. */
    public static double b(double[] hlg, double value) {
        double x = Math.abs(value);
        double signal = x <= 1.0 / 12.0 ? Math.sqrt(3.0 * x) : hlg[0] * Math.log(12.0 * x - hlg[1]) + hlg[2];
        return Math.copySign(signal, value);
    }

    /** Inverse HLG OETF: signal to scene linear light. */
    public static double a(double[] hlg, double value) {
        double x = Math.abs(value);
        double light = x <= 0.5 ? x * x / 3.0 : (Math.exp((x - hlg[2]) / hlg[0]) + hlg[1]) / 12.0;
        return Math.copySign(light, value);
    }

    /** PQ inverse EOTF: display linear light (1 = 10000 nits) to signal. */
    public static double d(double[] pq, double value) {
        double y = Math.pow(Math.abs(value), pq[0]);
        return Math.copySign(Math.pow((pq[2] + pq[3] * y) / (1.0 + pq[4] * y), pq[1]), value);
    }

    /** PQ EOTF: signal to display linear light. */
    public static double c(double[] pq, double value) {
        double e = Math.pow(Math.abs(value), 1.0 / pq[1]);
        return Math.copySign(Math.pow(Math.max(e - pq[2], 0.0) / (pq[3] - pq[4] * e), 1.0 / pq[0]), value);
    }
}

package r1;

/**
 * Compose UI's ColorSpaces: a the sRGB primaries; the BT.2100 transfer curves of HLG (b OETF, a
 * its inverse, with the parameters c) and PQ, SMPTE ST 2084 (d OETF, c its inverse, with the
 * parameters d).
 */
public final class d_2 {

    public static final float[] a = {0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f};
    public static final TransferParameters c = new TransferParameters("HLG");
    public static final TransferParameters d = new TransferParameters("PQ");

    private static final double HLG_A = 0.17883277;
    private static final double HLG_B = 0.28466892;
    private static final double HLG_C = 0.55991073;
    private static final double PQ_M1 = 0.1593017578125;
    private static final double PQ_M2 = 78.84375;
    private static final double PQ_C1 = 0.8359375;
    private static final double PQ_C2 = 18.8515625;
    private static final double PQ_C3 = 18.6875;

    private d_2() {
    }

    /** HLG: signal to linear light. */
    public static double a(TransferParameters params, double x) {
        double ax = Math.abs(x);
        double linear = ax <= 0.5 ? ax * ax / 3.0 : (Math.exp((ax - HLG_C) / HLG_A) + HLG_B) / 12.0;
        return Math.copySign(linear, x);
    }

    /** HLG: linear light to signal. */
    public static double b(TransferParameters params, double x) {
        double ax = Math.abs(x);
        double signal = ax <= 1.0 / 12.0 ? Math.sqrt(3.0 * ax) : HLG_A * Math.log(12.0 * ax - HLG_B) + HLG_C;
        return Math.copySign(signal, x);
    }

    /** PQ: signal to linear light. */
    public static double c(TransferParameters params, double x) {
        double power = Math.pow(Math.abs(x), 1.0 / PQ_M2);
        double linear = Math.pow(Math.max(power - PQ_C1, 0.0) / (PQ_C2 - PQ_C3 * power), 1.0 / PQ_M1);
        return Math.copySign(linear, x);
    }

    /** PQ: linear light to signal. */
    public static double d(TransferParameters params, double x) {
        double power = Math.pow(Math.abs(x), PQ_M1);
        double signal = Math.pow((PQ_C1 + PQ_C2 * power) / (1.0 + PQ_C3 * power), PQ_M2);
        return Math.copySign(signal, x);
    }
}

package u2;

/**
 * Compose UI's PlatformTextStyle: a is its paragraph part.
 */
public final class w_2 {

    public final v_2 a;

    public w_2(v_2 paragraphStyle) {
        this.a = paragraphStyle;
    }
}

package o0;

/**
 * A material3 position provider: K gives where a popup goes for the layout it belongs to (an
 * Offset, p1.b_2 packed).
 */
public interface e_2 {

    long K(h2.u_2 anchorCoordinates);
}

package d2;

/**
 * Compose UI's bounds provider: a Function0 whose a() gives a Rect (p1.c_2) or null.
 */
public interface d_2 extends g5.a_2 {
}

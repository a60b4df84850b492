package s0;

/**
 * A text selection's magnifier: a() is where it is (an Offset, p1.b_2 packed).
 */
public interface m_2 {

    long a();
}

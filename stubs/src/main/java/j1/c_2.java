package j1;

/**
 * Compose UI's Alignment: a places content of a size (g3.l_2) in a space, giving its offset
 * (g3.j_2).
 */
public interface c_2 {

    long a(long size, long space, g3.m_2 layoutDirection);
}

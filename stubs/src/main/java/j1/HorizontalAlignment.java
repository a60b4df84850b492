package j1;

/**
 * Compose UI's Alignment.Horizontal: a gives the x of content of a width in a space.
 */
public interface HorizontalAlignment {

    int a(int size, int space, g3.m_2 layoutDirection);
}

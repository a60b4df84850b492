package j1;

/**
 * Compose UI's Alignment.Vertical: a gives the y of content of a height in a space.
 */
public interface VerticalAlignment {

    int a(int size, int space);
}

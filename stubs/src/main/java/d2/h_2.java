package d2;

/**
 * Compose UI's pointer hover icon node: t tells whether the pointer is in its bounds.
 */
public abstract class h_2 extends j1.o_2 {

    public boolean t;
}

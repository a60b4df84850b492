package t;

/**
 * Compose foundation's BackgroundNode as the code reads it: its shape (s) and the outline (x) it
 * last made of it.
 */
public class n_2 extends j1.o_2 {

    public q1.l0_2 s = q1.l0_2.RECTANGLE;
    public q1.i_2 x;
}

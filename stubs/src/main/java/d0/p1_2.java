package d0;

/**
 * A lazy layout node that holds its pinnable state (r).
 */
public class p1_2 extends j1.o_2 {

    public u0_2 r;
}

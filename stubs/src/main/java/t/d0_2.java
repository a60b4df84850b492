package t;

/**
 * A Compose foundation node that reads a composition local (its type).
 */
public class d0_2 extends j1.o_2 {
}

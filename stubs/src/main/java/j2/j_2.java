package j2;

/**
 * Compose UI's DelegatingNode: a modifier node made of other nodes, s the first of them.
 */
public abstract class j_2 extends j1.o_2 {

    public j1.o_2 s;
}

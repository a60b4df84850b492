package t0;

/**
 * Compose runtime stand-in: MovableContent, the key movable content is found under.
 */
public class q0_2 {
    public final Object content;

    public q0_2(Object content) {
        this.content = content;
    }
}

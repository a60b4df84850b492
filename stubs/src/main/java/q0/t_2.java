package q0;

/**
 * Compose foundation's text input error handler: g is told a failure.
 */
public interface t_2 {

    void g(Throwable failure);
}

package q0;

/**
 * Compose foundation's text input session controller: i() is the job of its pending request, if
 * any.
 */
public class b_2 {

    public u5.k_2 pending;

    public u5.k_2 i() {
        return pending;
    }
}

package r2;

/**
 * Compose UI's SemanticsPropertyReceiver: a(key, value) sets one semantics property.
 */
public interface x_2 {

    void a(w_2 key, Object value);
}

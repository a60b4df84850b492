package r2;

/**
 * Compose UI's SemanticsPropertyReceiver: a node's semantics, whose a sets a property.
 */
public interface x_2 {

    void a(w_2 key, Object value);
}

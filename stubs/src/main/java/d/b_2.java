package d;

/**
 * A material3 listener told of a new value (a).
 */
public interface b_2 {

    void a(Object value);
}

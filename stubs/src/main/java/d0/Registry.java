package d0;

/**
 * A list of listeners kept under a lock, under the alias name.
 */
public class Registry {

    public final Object lock = new Object();
    public final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();
}

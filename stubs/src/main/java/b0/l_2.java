package b0;

/**
 * A cancel callback: a() is called when what it belongs to is cancelled.
 */
public interface l_2 {

    void a();
}

package q0;

/**
 * A Compose foundation text-input internal (q0.b_2) whose body R8 merged into DeferredAction kind
 * 2: i is the flow a request is sent on, when there is one.
 */
public abstract class b_2 {

    public abstract u5.k_2 i();
}

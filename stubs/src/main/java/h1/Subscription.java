package h1;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime stand-in: MutableSnapshot: a snapshot of its own id with its read and write
 * observers.
 */
public class Subscription extends g_2 {
    public final long id;
    public final Request invalid;
    public final Function1 writeObserver;

    public Subscription(long id, Request invalid, Function1 readObserver, Function1 writeObserver) {
        super(readObserver);
        this.id = id;
        this.invalid = invalid;
        this.writeObserver = writeObserver;
    }
}

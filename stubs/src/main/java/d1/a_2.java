package d1;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compose runtime stand-in: AtomicInt.
 */
public class a_2 extends AtomicInteger {
    public a_2(int value) {
        super(value);
    }
}

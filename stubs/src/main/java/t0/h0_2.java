package t0;

import java.util.List;

/**
 * Compose runtime stand-in: the movable contents a composition hands on; a lists them.
 */
public class h0_2 {
    public final List a;

    public h0_2(List a) {
        this.a = a;
    }
}

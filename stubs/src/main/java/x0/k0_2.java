package x0;

import java.util.List;

/**
 * Compose runtime stand-in: the source of a composition's stack trace: c(key) the frames below
 * key, i() whether there are any.
 */
public interface k0_2 {
    List c(Integer key);

    boolean i();
}

package r4;

import java.io.Serializable;

/**
 * Stand-in for kotlin.Result.Failure, which the library keeps internal: the failure result of a
 * caught throwable, told apart by instanceof.
 */
public final class h_2 extends core.Failure implements Serializable {

    public final Throwable a;

    public h_2(Throwable exception) {
        this.a = exception;
    }
}

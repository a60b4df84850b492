/*
 * Creates one shared instance when the class loads; its e field is set only when l_2.d() is true,
 * otherwise null.
 */
package text;

import app.graphics.l_2;

import androidx.lifecycle.a0_2;

public final class SharedLifecycle {
    public static final a0_2 sharedScope;

    static {
        final a0_2 e = new a0_2(6, false);
        e.e = (l_2.d() ? e.s() : null);
        sharedScope = e;
    }
}
